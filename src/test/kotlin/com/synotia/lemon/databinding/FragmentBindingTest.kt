/*
 * Exercises the view bindings of two fragment layouts. Inflation must bind every named view to the
 * same object that a lookup by id finds. Binding a tree with a required view removed must fail
 * with a message naming that view's resource id. The remove helper detaches a view from its
 * parent, so bind sees an incomplete tree.
 */
package com.synotia.lemon.databinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.synotia.lemon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentBindingTest {
    private val inflater = Robolectric.buildActivity(Activity::class.java).setup().get().layoutInflater

    @Test
    fun screensInflateWithEveryViewBound() {
        val content = FragmentContentBinding.inflate(inflater)
        assertSame(content.getRoot(), content.root)
        assertSame(content.webView, content.root.findViewById(R.id.webView))
        assertSame(content.ratingStars, content.root.findViewById(R.id.rating_stars))
        assertSame(content.contentSpecs, content.root.findViewById(R.id.content_specs))
        listOf(content.buttonLayout, content.infoLayout, content.rateLayout, content.specificationLayout).forEach { assertNotNull(it) }

        val parent = FrameLayout(inflater.context)
        // Inflating with attachToParent set to true adds the root under the given parent, so
        // lookups through the parent reach the bound views.
        val course = FragmentCourseBinding.inflate(inflater, parent, true)
        assertSame(parent, course.getRoot().parent)
        assertSame(course.assetGrid, parent.findViewById(R.id.asset_grid))
        assertSame(course.mandatoryIcon, parent.findViewById(R.id.mandatory_icon))
        listOf(course.infoScrollView, course.scrollView).forEach { assertNotNull(it) }
    }

    /**
     * Uses !! so that a layout without the id fails here rather than inside bind.
     */
    private fun remove(root: View, id: Int) = root.findViewById<View>(id)!!.let { (it.parent as ViewGroup).removeView(it) }

    @Test
    fun bindingATreeWithoutARequiredViewNamesIt() {
        val content = FragmentContentBinding.inflate(inflater).getRoot().also { remove(it, R.id.webView) }
        val course = FragmentCourseBinding.inflate(inflater).getRoot().also { remove(it, R.id.train_button) }

        // The message carries the full resource name, both package and id, so the missing view can
        // be found.
        assertEquals("Missing required view with ID: com.synotia.lemon:id/webView",
            assertThrows(NullPointerException::class.java) { FragmentContentBinding.bind(content) }.message)
        assertEquals("Missing required view with ID: com.synotia.lemon:id/train_button",
            assertThrows(NullPointerException::class.java) { FragmentCourseBinding.bind(course) }.message)
    }
}
