/*
 * Clears views that are still animating out of a fragment container, using either an activity's
 * container or a fragment's child container. Each constructor passes the matching FragmentManager
 * to ActivityHolder and leaves exactly one of activity or fragment non-null. onResume() looks up
 * the container by id and calls clearDisappearingChildren on it.
 */
package unnamed

import android.support.v4.app.Fragment
import android.view.View
import android.view.ViewGroup

/**
 * Сквозной холдер для контейнера из активити и фрагмента.
 */
class DisappearingChildrenCleaner<TActivity> : ActivityHolder<TActivity> where TActivity : MvpActivity<*> {

    private val activity: TActivity?
    private val fragment: Fragment?
    private val containerId: Int

    constructor(activity: TActivity, containerId: Int)
            : super(activity, activity.supportFragmentManager, containerId) {

        this.activity = activity
        this.fragment = null
        this.containerId = containerId
    }

    /**
     * fragment.activity!! throws if the fragment has no activity when this holder is built.
     */
    constructor(fragment: Fragment, containerId: Int)
            : super(fragment.activity!!, fragment.childFragmentManager, containerId) {

        this.activity = null
        this.fragment = fragment
        this.containerId = containerId
    }

    fun onResume() {
        this.activity?.let {
            (it.findViewById<View>(containerId) as ViewGroup).clearDisappearingChildren()
        }
        this.fragment?.let {
            // A fragment whose view has not been created yet is skipped, so nothing is cleared for
            // it on that call.
            it.view?.let {
                (it.findViewById<ViewGroup>(containerId))!!.clearDisappearingChildren()
            }
        }
    }
}
