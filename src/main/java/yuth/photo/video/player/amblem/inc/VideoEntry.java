package yuth.photo.video.player.amblem.inc;

/**
 * Data structure representing a video track.
 */
public class VideoEntry {
    /** Location of the data file. */
    private String path;

    /**
     * If {@link #hasRange()} is <code>true</code>, the start position in the
     * file where the video segment starts.
     */
    private int startPosition = 0;
    
    /**
     * If {@link #hasRange()} is <code>true</code>, the end position in the
     * file where the video segment ends.
     */
    private int endPosition = 0;
    
    /**
     * The display title of the video.
     */
    private String title;
    
    /**
     * Stored and returned without interpretation by this class.
     */
    private int flag = 0;
    
    public String getPath() {
        return path;
    }
    
    public void setStartPosition(int newPosition) {
    	startPosition = newPosition;
    }
    public void setPath(String path) {
        this.path = path;
    }

    
    public String getTitle() {
    	return this.title;
    }
    
    public void setEndPosition(int newPosition) {
    	endPosition = newPosition;
    }
    
    public void setTitle(String title) {
    	this.title = title;
    }
    
    public int getStartPosition() {
    	return startPosition;
    }
    
    public void setFlag(int flag) {
    	this.flag = flag;
    }
    
    public int getEndPosition() {
    	return endPosition;
    }
    
    /**
     * Clears only the range; path, title and flag keep their values.
     */
    public void reset() {
    	startPosition = endPosition = 0;
    }
    
    /**
     * For start 1000 and end 4000 this gives 3000. It is negative when end is before start.
     */
    public int getLength() {
    	return endPosition - startPosition;
    }
    
    public int getFlag() {
    	return flag;
    }
    
    /**
     * Zero-length and inverted ranges count as no range, so the 0/0 defaults and reset() both mean
     * none.
     */
    public boolean hasRange() {
        return endPosition > startPosition;
    }
}
