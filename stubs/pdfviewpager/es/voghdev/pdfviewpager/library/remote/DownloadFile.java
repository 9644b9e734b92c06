// Stand-in for es.voghdev.pdfviewpager.library.remote.DownloadFile (PdfViewPager, not served by the
// registry): what a download of a remote PDF reports to.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    interface Listener {

        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
