/*
 * Export mode for the free photo: it overrides both MemberState behaviours, so its code is never
 * used by the parent's switches.
 */
package state;

import com.soldador.idphoto.main.ui.views.DownloadPhotoLayout;
import com.soldador.idphoto.main.ui.views.exportphoto.ExportPhotoLayout;

/**
 * The free low-resolution photo: the export button downloads it at once.
 */
public class FreePhotoState extends MemberState {
    /**
     * Not one of MemberState's codes, and MemberStateFactory never returns it.
     */
    public static final int FREE = 0;

    private final DownloadPhotoLayout downloadLayout;

    public FreePhotoState(DownloadPhotoLayout downloadLayout) {
        super(FREE, "免费照片");
        this.downloadLayout = downloadLayout;
    }

    @Override
    public void attach(ExportPhotoLayout layout) {
        layout.showFreeModeUi();
    }

    @Override
    public void handleExportClick(ExportPhotoLayout layout) {
        // The layout argument is ignored; the download layout given to the constructor handles the
        // click.
        downloadLayout.downloadPhoto();
    }
}
