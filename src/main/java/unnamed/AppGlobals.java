package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/** Process-wide state of the module: the host's context, set when the module loads into the host. */
public class AppGlobals {
    public static Context context;

    /** Converts dp to pixels with the display density. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The anchor of the troubleshooting guide's entry for id, added to error messages. */
    public static String troubleshootingUrl(String id) {
        return "#" + id;
    }

    /**
     * The continuation as its context's dispatcher resumes it, or itself when the context has none.
     */
    public static BaseRequest intercepted(BaseRequest continuation) {
        Resource dispatcher = (Resource) continuation.getContext().get(Resource.KEY);
        return dispatcher == null ? continuation : new DispatchedContinuations(dispatcher, continuation);
    }

    /**
     * Cleans a peer's certificate chain for the host: keeps the leaf and follows each
     * certificate's issuer through the chain, dropping certificates that are not on that path.
     */
    public List cleanCertificateChain(List chain, String hostname) {
        List remaining = new ArrayList(chain);
        List result = new ArrayList();
        result.add(remaining.remove(0));
        for (boolean found = true; found; ) {
            found = false;
            X509Certificate last = (X509Certificate) result.get(result.size() - 1);
            for (int i = 0; i < remaining.size() && !last.getIssuerX500Principal().equals(last.getSubjectX500Principal()); i++) {
                X509Certificate candidate = (X509Certificate) remaining.get(i);
                if (candidate.getSubjectX500Principal().equals(last.getIssuerX500Principal())) {
                    result.add(remaining.remove(i));
                    found = true;
                    break;
                }
            }
        }
        return result;
    }

    /** As a corner treatment: adds the corner's outline to the path; by default none. */
    public void buildCornerPath(ShapePath path, float interpolation, float radius) {
    }
}
