package com.dornedex.presentation.productcard

import android.view.ViewGroup
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.catalog.CatalogLinksTest.Companion.products
import com.dornedex.presentation.productcard.screen.ProductCardFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A product of the list opens its card, whose photo page drops its progress once the photo's load ends. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardPhotoRunTest {
    @Test
    fun theCardsPhotoPageHidesItsProgressOnceThePhotoIsLoaded() {
        val run = UserRun.start(link = "stz12://catalog/13")
        try {
            products(run)
            run.tap(run.views { it.id == R.id.secondImage && it.isShown }.first())
            run.shown(ProductCardFragment::class.java)
            // The loader's callbacks (navigation W case 7, internal.n case 9) hide the page's progress.
            UserRun.await("a photo page without its progress") {
                run.views { it.id == R.id.imageViewPhoto && it.isShown }.firstOrNull {
                    (it.parent as ViewGroup).findViewById<android.view.View>(R.id.progressIndicator).visibility != android.view.View.VISIBLE
                }
            }
            run.shot("card-photo")
        } finally {
            run.stop()
        }
    }
}
