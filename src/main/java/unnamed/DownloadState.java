package unnamed;

/**
 * State shared by the downloads: counter is read by ObjectFactory.startDownload.
 */
public final class DownloadState {
    public static int counter;
}
