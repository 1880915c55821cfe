/*
 * Checks that Gson maps backend JSON onto the answer models by key names such as capitalized
 * wrapper keys and snake_case fields. A missing Data key must leave data null rather than fail the
 * parse.
 */
package com.synotia.lemon.network

import com.google.gson.Gson
import com.synotia.lemon.network.apis.ContentUploadAnswer
import com.synotia.lemon.network.apis.UploadFileAnswer
import com.synotia.lemon.network.apis.UploadedFileData
import com.synotia.lemon.network.model.BackendPointsEarnedForSeminars
import com.synotia.lemon.network.model.CustomerTenants
import org.junit.Assert.assertEquals
import org.junit.Test

class BackendAnswerTest {
    private val gson = Gson()

    @Test
    fun uploadAnswerIsReadWithEveryField() {
        // Every field gets a distinct value, so a key mapped to the wrong field shows up as a
        // mismatch.
        val json = """{"Status":"ok","Message":"saved","Data":{"ContentUpload":{"id":5,"customer_id":2,"content_id":9,
            "upload_url":"https://files/a","upload_filename":"a.pdf","review_rating":"75","review_url":"https://reviews/r","review_filename":"r.pdf"}}}"""

        assertEquals(
            UploadFileAnswer("ok", "saved", UploadedFileData(ContentUploadAnswer(5, 2, 9, "https://files/a", "a.pdf", "75", "https://reviews/r", "r.pdf"))),
            gson.fromJson(json, UploadFileAnswer::class.java)
        )
    }

    @Test
    fun tenantsSeminarPointsAndAnAnswerWithoutDataAreReadByTheirKeys() {
        // Comparing whole objects checks every mapped field in one assertion.
        assertEquals(CustomerTenants(1, 7, "north", "North"),
            gson.fromJson("""{"id":1,"mandant_id":7,"name":"north","display_name":"North"}""", CustomerTenants::class.java))
        assertEquals(BackendPointsEarnedForSeminars(3, 2, 11, 8, "Basics", "Day 1"),
            gson.fromJson("""{"id":3,"customer_id":2,"seminar_id":11,"points":8,"title1":"Basics","title2":"Day 1"}""", BackendPointsEarnedForSeminars::class.java))
        assertEquals(UploadFileAnswer("error", "denied", null),
            gson.fromJson("""{"Status":"error","Message":"denied"}""", UploadFileAnswer::class.java))
    }
}
