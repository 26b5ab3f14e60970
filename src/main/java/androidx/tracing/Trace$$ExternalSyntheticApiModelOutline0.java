/*
 * Static helpers that each build and return one platform object (a job content-trigger URI, a web
 * message with its ports, or a tracing config builder); two no-argument methods do nothing.
 */
package androidx.tracing;

import android.app.job.JobInfo;
import android.net.Uri;
import android.webkit.TracingConfig;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * The int is passed unchanged as the trigger's flags.
     */
    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static void empty() {
    }

    public static void emptyTask() {
    }

    public static WebMessage newWebMessage(String str, WebMessagePort[] webMessagePortArr) {
        return new WebMessage(str, webMessagePortArr);
    }

    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }
}
