/*
 * Pages through the drawable resource ids in the video screen's screenImages array. Each page
 * inflates pager_item and shows one image. The page is added to the pager's container and later
 * removed from it.
 */
package yuth.photo.video.player.amblem.inc;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

class ImagePagerAdapter extends PagerAdapter {
	final myLast_VideoView videoView;
	Context context;
    LayoutInflater inflater;

    public ImagePagerAdapter(myLast_VideoView videoActivity, Context context) {
        this.videoView = videoActivity;
    	this.context = context;

        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
    
        // The page count follows the array's length, read on every call.
        return this.videoView.screenImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
    
        // Each page's key object is its own inflated view, so identity matches a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = this.inflater.inflate(R.layout.pager_item, container,
                false);

		ImageView imgDisplay = (ImageView) itemView.findViewById(R.id.imageView);

        imgDisplay.setImageResource(this.videoView.screenImages[position]);

        // The page must be added to the container here, and the returned view doubles as the key
        // that isViewFromObject compares by identity.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires pager_item's root to be a LinearLayout, although removeView itself
        // only needs a View.
        container.removeView((LinearLayout) object);
    }
}
