/*
 * Turns bracketed content and course placeholders in an HTML file into anchor links and writes the
 * result back over the same file. searchAndReplacePlaceHolder reads the file on the IO dispatcher.
 * checkForLinks takes the first placeholder and swaps every copy of it for the text
 * replacePlaceholder builds. replacePlaceholder parses the id and optional title and asks
 * ContentRepository whether the item exists. All content placeholders are resolved before any
 * course placeholder.
 */
package com.synotia.lemon.generic

import com.synotia.lemon.persistence.ContentRepository
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class HtmlPlaceHolderReplacer(
    private val contentRepository: ContentRepository
) {
    /**
     * Returns the file argument as given, null by default, not htmlFile; the rewritten HTML exists
     * only on disk in htmlFile.
     */
    suspend fun searchAndReplacePlaceHolder(file: File? = null, htmlFile: File): File? {
        withContext(Dispatchers.IO){
            val reader = BufferedReader(FileReader(htmlFile))
            val stringBuffer = StringBuffer()
            var line: String?

            do {
                line = reader.readLine()
                // Each line gets a newline appended, so the rewritten file ends with one even if
                // the input did not.
                if (line != null) stringBuffer.apply { append(line).append("\n") } else break
            } while (true)
            reader.close()

            val htmlAsString = stringBuffer.toString()

            //the html file itself is modified in place
            val checkedHtml = checkForLinks(htmlAsString)
            // FileWriter truncates htmlFile before writing, so the original text is gone once this
            // runs.
            BufferedWriter(FileWriter(htmlFile))
                    .apply {
                        write(checkedHtml)
                        flush()
                        close()
                    }
        }

        return file
    }


    /**
     * Each pass resolves only the first placeholder found, so recursion depth grows with the
     * number of distinct placeholders.
     */
    private suspend fun checkForLinks(originalText: String): String {
        val contentMarkup = "[lemon_content:"
        val placeHolderStartIndex = originalText.indexOf(contentMarkup)

        //if we can't find any content placeholder links, we look for course links; without those we are done
        if (placeHolderStartIndex == -1) {
            val courseMarkup = "[lemon_course:"
            val courseStartIndex = originalText.indexOf(courseMarkup)
            if (courseStartIndex != -1) {
                // Takes the text from the marker through the first ']' inclusive, e.g.
                // "[lemon_course:3:Intro]"; with no ']' it takes everything to the end.
                val courseSubstring = originalText.substring(courseStartIndex, ']')
                return checkForLinks(originalText.replace(courseSubstring, replacePlaceholder(courseSubstring)))
            } else {
                return originalText
            }
        }
        val substringWithPlaceholder =
            originalText.substring(placeHolderStartIndex, ']')

        // String.replace swaps every occurrence, so a placeholder repeated in the page needs only
        // one call to replacePlaceholder.
        val refactoredText =
            originalText.replace(
                substringWithPlaceholder,
                replacePlaceholder(substringWithPlaceholder)
            )
        //when we find a placeholder link, we replace it and check again for more (recursion)
        return checkForLinks(refactoredText)

    }

    /**
     * Any exception, such as a non-numeric id or a repository failure, puts the text Parsing Error
     * in place of the placeholder.
     */
    private suspend fun replacePlaceholder(text: String): String {
        return try {
            when {
                text.contains("[lemon_content:") -> {
                    val (contentId, title) = extractContentIdAndLinkTitle(text, "[lemon_content:")

                    // A missing asset makes the placeholder vanish, replaced by an empty string.
                    val contentExistsInRepository = contentRepository.assetById(contentId, null) != null

                    if (!contentExistsInRepository) {
                        //TODO: Return warning text
                        ""
                    } else {
                        val replacementUrl = "lemon://show_content?id=${contentId}"
                        // Without a title in the placeholder, the asset is fetched again and its
                        // title and info are joined with " - ".
                        val linkTitle =
                            title ?: withContext(Dispatchers.IO) {
                                val asset = contentRepository.assetById(contentId, null)
                                "${asset?.contentTitle} - ${asset?.contentInfo}"
                            }

                        // Calls the two-argument overload, which builds the anchor tag; this is
                        // not recursion.
                        replacePlaceholder(linkTitle, replacementUrl)
                    }
                }

                text.contains("[lemon_course:") -> {
                    val (courseId, title) = extractContentIdAndLinkTitle(text, "[lemon_course:")
                    // Course placeholders follow the same steps, using courseById and the
                    // show_course URL.
                    val courseExistsInRepository = contentRepository.courseById(courseId) != null

                    if (!courseExistsInRepository) {
                        //TODO: Return warning text
                        ""
                    } else {
                        val replacementUrl = "lemon://show_course?id=${courseId}"
                        val linkTitle = title ?: withContext(Dispatchers.IO) {
                            val course = contentRepository.courseById(courseId)
                            "${course?.contentTitle} - ${course?.contentInfo}"
                        }
                        replacePlaceholder(linkTitle, replacementUrl)
                    }
                }

                else -> {
                    Timber.i("Error replacing placeholders in html: nothing to replace found: $text")
                            "Parsing Error"
                }

            }
        } catch (e: Exception) {
            Timber.i("Error replacing placeholders in html: $e")
            "Parsing Error"
        }
    }

    /**
     * For "[lemon_content:12:Intro]", stripping the marker and every ']' leaves "12:Intro", giving
     * (12, "Intro"), while "12" alone gives (12, null). Only the text between the first and second
     * colon becomes the title, so "12:A:B" yields "A".
     */
    private fun extractContentIdAndLinkTitle(text: String, placeHolder:String): Pair<Int, String?> {
        val stringWithoutMarkup = text
            .replace(placeHolder, "")
            .replace("]", "")
        val linkTitle = if (stringWithoutMarkup.contains(":")) stringWithoutMarkup.split(":")[1] else null
        val contentId = if (stringWithoutMarkup.contains(":")) stringWithoutMarkup.split(":")[0] else stringWithoutMarkup
        return Pair(contentId.toInt(), linkTitle)
    }

    /**
     * Title and URL are inserted without HTML escaping.
     */
    private fun replacePlaceholder(linkTitle: String, schemeUrl: String): String {
        return "<a href=\"$schemeUrl\">$linkTitle</a>"
    }
}
