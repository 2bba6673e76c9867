package com.dornedex.extensions

import android.webkit.WebView
import androidx.media3.exoplayer.DefaultLoadControl
import com.dornedex.R

/**
 * Builds a [DefaultLoadControl] instance to be used with the player.
 *
 * @return A [DefaultLoadControl] object with its configuration settings.
 */
fun createPlayerLoadControl(): DefaultLoadControl = DefaultLoadControl.Builder()
    .setBufferDurationsMs(500, 1000, 200, 200)
    .build()

/**
 * Applies the app's themes to the HTML text.
 *
 * @param data The HTML format text.
 */
fun WebView.loadHtmlWithFont(data: String) {
    // The entry name of the font resource fills the android_res font URL in the style block.
    val fontName = resources.getResourceEntryName(R.font._vogue_highline_sans_regular)

    // Color values are converted to strings before being inserted into the CSS.
    val primaryColorHexValue = CssColor.hex(themeColor(R.attr.colorPrimary, context))
    // The link color is read from the same theme attribute as the body color.
    val textAppearanceBodyMediumColorHexValue = CssColor.hex(themeColor(R.attr.colorPrimary, context))

    // The style block is placed before the caller's HTML, so rules inside data can still override
    // it. No base URL is given.
    loadDataWithBaseURL(
        null,
        """
                <style type='text/css'>
                    @font-face { 
                        font-family: vogue_highline_sans_regular;
                        src: url('file:///android_res/font/$fontName');
                    }
                    
                    body {
                        font-family: vogue_highline_sans_regular;
                        color: $primaryColorHexValue;
                        margin: 0;
                    }
                    
                    a { 
                        font-family: vogue_highline_sans_regular;
                        color: $textAppearanceBodyMediumColorHexValue; 
                    }
                </style>
            """ + data,
        "text/html; charset=UTF-8", null, null
    )
}
