// Stand-in for the markdown_to_spanned library's Markdown: renders through org.commonmark, then Html.
package de.stocard.markdown_to_spanned

import android.text.Html
import android.text.Spanned
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

object Markdown {
    @JvmStatic
    fun fromMarkdown(markdown: String?): Spanned {
        val html = HtmlRenderer.builder().build().render(Parser.builder().build().parse(markdown ?: ""))
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).trim() as Spanned
    }
}
