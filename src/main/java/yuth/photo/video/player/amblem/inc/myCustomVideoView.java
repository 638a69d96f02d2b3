/*
 * A VideoView whose measured size is always the width and height last passed to setVideoSize, 800
 * by 300 until then, ignoring the parent's measure specs.
 */
package yuth.photo.video.player.amblem.inc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class myCustomVideoView extends VideoView {  

    public myCustomVideoView(Context context) {  
        super(context);  
    }  

    int height=300;  
    int width=800;  
    public void setVideoSize(int width,int height){  
    	this.height=height;
    	this.width=width;
        // Fixes the surface size and requests a layout, so the next onMeasure reports the new
        // dimensions.
        getHolder().setFixedSize(width, height);  
        requestLayout();  
        invalidate();
    }  

    /** The size that setVideoSize last gave the video. */
    public int getVideoWidth() {
        return width;
    }

    public int getVideoHeight() {
        return height;
    }

    /** The size of the window's display, in pixels. */
    public int getWindowWidth() {
        // Reads the display metrics, not this view's own size.
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getWindowHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override  
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
    	setMeasuredDimension(width,height);  
    }  

    public myCustomVideoView(Context context, AttributeSet attrs) { 
        super(context, attrs);
    }  

}
