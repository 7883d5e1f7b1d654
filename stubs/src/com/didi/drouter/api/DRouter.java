// Stand-in for DRouter (com.didi.drouter, not served). The real router reads a route table that its
// Gradle plugin generates; this one reads the app's own: each routed activity declares its path as
// an intent-filter action in AndroidManifest.xml.
package com.didi.drouter.api;

import com.didi.drouter.router.Request;

public final class DRouter {
    private DRouter() {}

    public static Request build(String uri) {
        return new Request(uri);
    }
}
