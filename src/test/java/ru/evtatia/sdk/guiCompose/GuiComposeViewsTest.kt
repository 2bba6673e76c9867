/*
 * Renders composables in a Robolectric ComponentActivity and compares the text in their semantics
 * tree. texts() sets the content and idles the main looper so composition runs. It then finds the
 * first view under the decor view that implements RootForTest and collects Text values depth first
 * from the unmerged root, parent before children.
 */
package ru.evtatia.sdk.guiCompose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.guiCompose.views.form.ConfirmCodeInputView
import ru.evtatia.sdk.guiCompose.views.topbar.TitleTopBarContent

@RunWith(RobolectricTestRunner::class)
class GuiComposeViewsTest {

    private fun texts(content: @Composable () -> Unit): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        // Searches depth first and returns the first RootForTest found, or null; the caller's !!
        // fails if no Compose root is attached.
        fun root(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun collect(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::collect)
        return collect(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun codeInputShowsOneCellPerPosition() {
        // The two typed digits are expected in the first cells, with the remaining cells reported
        // as empty strings.
        assertEquals(listOf("1", "2", "", ""), texts { ConfirmCodeInputView("12", Modifier, 4, false) {} })
    }

    @Test
    fun titleTopBarContentShowsTheTitle() {
        // TitleTopBarContent's result is invoked with the RowScope that Row provides and the
        // current composer, so it has to run inside Row.
        assertEquals(listOf("Orders"), texts { Row { TitleTopBarContent("Orders", 0L)(this, currentComposer, 0) } })
    }
}
