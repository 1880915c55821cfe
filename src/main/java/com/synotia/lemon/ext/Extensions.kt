/*
 * Holds small view and resource helpers plus the certificate rules for a course.
 * certificatePointThreshHold adds up the points from finished course content and attended
 * seminars, then compares the sum with the course's certificate threshold.
 */
package com.synotia.lemon.ext

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

import androidx.annotation.DimenRes

import com.synotia.lemon.certificate.PlaceholderCertificate
import com.synotia.lemon.network.model.ContentType
import com.synotia.lemon.persistence.Certificate
import com.synotia.lemon.persistence.ContentRepository
import com.synotia.lemon.persistence.Course
import com.synotia.lemon.persistence.dao.seminar.CustomerSeminarsDao
import com.synotia.lemon.persistence.dao.seminar.SeminarVenuesDao
import com.synotia.lemon.persistence.dao.seminar.SeminarsDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun Resources.getFloatValue(@DimenRes floatRes: Int): Float {
    val value = TypedValue()
    // The true flag follows resource references to the final value before the float is read.
    getValue(floatRes, value, true)
    return value.float
}

/**
 * Hidden views default to GONE; pass View.INVISIBLE to keep their layout space.
 */
fun View.visible(visible: Boolean, invisibleState: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else invisibleState
}

fun List<Certificate>.hasCertificate(): Boolean {
    return if (isEmpty()) {
        false
    } else if (size == 1) {
        this[0] !is PlaceholderCertificate
    } else {
        true
    }
}

suspend fun Course?.certificatePointThreshHold(
    contentRepository: ContentRepository,
    customerSeminarsDao: CustomerSeminarsDao,
    seminarVenuesDao: SeminarVenuesDao,
    seminarsDao: SeminarsDao
): CertificatePointThreshHold {
    val pointsForCertificate = this?.pointsForCertificate

    // A null course gives (false, false); a missing or zero threshold marks the course as having
    // no certificate.
    if (this == null) {
        return CertificatePointThreshHold(false, false)
    } else if (pointsForCertificate == null || pointsForCertificate == 0) {
       return CertificatePointThreshHold(false, true)
    } else {
        // The repository and DAO lookups run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val visibleAssetsForCourse = contentRepository.visibleAssetsForCourse(courseId = this@certificatePointThreshHold.id)
            val finishedIds = contentRepository.getFinishedIds(visibleAssetsForCourse)

            val finishedNonSeminarContents = visibleAssetsForCourse.filter { asset ->
                asset.contentType != ContentType.SEMINAR_REFERENCE && finishedIds.contains(asset.id)
            }

            // Finished customer seminars are mapped to their seminars through the venue; a missing
            // venue, seminarId or seminar drops that entry.
            val finishedSeminars = customerSeminarsDao.getAllFinished()
                .mapNotNull { customerSeminar ->
                    seminarVenuesDao.get(customerSeminar.seminarVenueId)?.let { seminarVenue ->
                        seminarVenue.seminarId?.let {
                            seminarsDao.get(seminarId = it)
                        }
                    }
                }

            val seminarReferenceContents = visibleAssetsForCourse.filter { asset ->
                asset.contentType == ContentType.SEMINAR_REFERENCE && finishedSeminars.any { seminar ->
                    asset.referenceId == seminar.id
                }
            }

            // Each seminar reference asset adds its seminar's points, so a finished seminar that
            // no visible asset of this course references earns nothing.
            val attendedSeminars = seminarReferenceContents.mapNotNull { asset ->
                finishedSeminars.find { seminar -> seminar.id == asset.referenceId }
            }

            // Content without points counts as 0.
            val nonSeminarContentPoints: Int = finishedNonSeminarContents.sumOf { it.points ?: 0 }
            val seminarPoints: Int = attendedSeminars.sumOf { it.points }

            // Example: a threshold of 10 with 6 content points and 4 seminar points gives 10 <=
            // 10, so the threshold counts as reached.
            CertificatePointThreshHold(pointsForCertificate <= (nonSeminarContentPoints + seminarPoints), noCertificateForThisCourse = false)
        }
    }
}
