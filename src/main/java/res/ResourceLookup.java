/*
 * Shared by-name id lookup for the resource classes in this package.
 */
package res;

import android.content.Context;

import com.soldador.idphoto.MyApplication;

/**
 * The id the compiled resource table gives a resource of the app's package, found by name.
 */
final class ResourceLookup {
    private ResourceLookup() {
    }

    static int id(String type, String name) {
        Context context = MyApplication.getContext();
        // getIdentifier takes name before type, the reverse of this method's arguments, and
        // returns 0 when nothing matches.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
