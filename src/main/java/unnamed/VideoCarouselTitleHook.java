package unnamed;

/** RemoveVideoCarouselTitleFeature's task: drops the host call that shows the video carousel's title. */
public final class VideoCarouselTitleHook extends CachedTargetTask {
    public static final VideoCarouselTitleHook INSTANCE = new VideoCarouselTitleHook();

    private VideoCarouselTitleHook() {
        super(10008, 0);
    }
}
