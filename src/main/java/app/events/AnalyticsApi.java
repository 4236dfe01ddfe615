/*
 * Declares thirteen single-letter methods that take strings, bundles and a flag. They return
 * strings, a long, a list, an int and a map.
 */
package app.events;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsApi {
    String a();

    String b();

    void c(Bundle bundle);

    void d(String str);

    void e(String str, String str2, Bundle bundle);

    void f(String str);

    long g();

    void h(String str, String str2, Bundle bundle);

    List i(String str, String str2);

    int j(String str);

    String k();

    String l();

    Map m(String str, String str2, boolean z);
}
