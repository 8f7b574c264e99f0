package unnamed;

/**
 * Stand-in: the hook task that removes the video carousel title hooks members of the host app's own classes, which
 * are not part of the project (the host is not rebuilt); there is nothing here for it to hook.
 */
public final class VideoCarouselTitleHook extends NativeLoadTask {
    public static final VideoCarouselTitleHook INSTANCE = new VideoCarouselTitleHook();

    @Override
    public void execute() {
    }
}
