package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * A simplified abstract [Application.ActivityLifecycleCallbacks] implementation that creates
 * empty stubbed methods for all the interface methods.
 *
 * Use this class if you don't want to implement every method, since
 * [Application.ActivityLifecycleCallbacks] is an interface.
 */
internal abstract class ActivityLifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {

    /**
     * savedInstanceState is null on first creation and non-null when the activity is recreated
     * from saved state.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    /**
     * The platform saves whatever is put into outState, which is never null here.
     */
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
