/*
 * Tests two view-binding property delegates and viewLifecycleLazy through small host classes.
 * BindingFragment builds TestBinding from its own view and records each binding handed to the
 * destroy callback. The test detaches and reattaches it, so its view is destroyed and made again,
 * and checks that cached values follow the view's lifecycle rather than the fragment's.
 * BindingActivity's delegate builds its binding from a lambda and is expected to set that root as
 * the content view.
 */
package com.cylara.news.core.extensions

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Wraps any view as a ViewBinding with that view as its root.
 */
class TestBinding(private val view: View) : ViewBinding {
    override fun getRoot(): View = view
}

class BindingFragment : Fragment() {
    val destroyed = mutableListOf<TestBinding>()
    /**
     * The callback receives the binding being dropped, so destroyed lists every binding whose view
     * has gone.
     */
    val binding by FragmentViewBindingPropertyDelegate(this, ::TestBinding) { destroyed += it }
    /**
     * Caches one value per view lifecycle; returning the owner itself lets the test compare it
     * with viewLifecycleOwner.
     */
    val perView by viewLifecycleLazy { owner -> owner }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}

class BindingActivity : ComponentActivity() {
    /**
     * The lambda's argument supplies the context for the root view.
     */
    val binding by ActivityBindingPropertyDelegate(this) { TestBinding(FrameLayout(it.context)) }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingDelegatesTest {

    @Test
    fun fragmentValuesAreDroppedWithTheirViewAndMadeAgainForTheNext() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        val fragment = BindingFragment()
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val first = fragment.binding
        assertSame(fragment.requireView(), first.root)
        // A second read returns the cached binding, not a new one.
        assertSame(first, fragment.binding)
        assertSame(fragment.viewLifecycleOwner, fragment.perView)

        // Detach destroys the fragment's view but keeps the fragment, so the delegate releases the
        // binding at this point.
        fragments.beginTransaction().detach(fragment).commitNow()
        assertEquals(listOf(first), fragment.destroyed)

        fragments.beginTransaction().attach(fragment).commitNow()
        // After reattach a new view exists, so the binding and the per-view value are rebuilt
        // against it.
        assertNotSame(first, fragment.binding)
        assertSame(fragment.requireView(), fragment.binding.root)
        assertSame(fragment.viewLifecycleOwner, fragment.perView)
    }

    @Test
    fun theActivityBindingIsTheContentViewOnceCreated() {
        val activity = Robolectric.buildActivity(BindingActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Once setup has run, the binding's root is the first child of the content frame.
        assertSame(content.getChildAt(0), activity.binding.root)
    }
}
