/*
 * Supplies a CertificateDao on demand: each invoke asks the Koin instance registry reached from
 * the given component for one, passing the optional qualifier name, scope and parameters.
 */
package com.synotia.lemon.course

import android.content.ComponentCallbacks

import com.synotia.lemon.persistence.dao.CertificateDao

import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope

class CertificateDaoResolver(
    private val callbacks: ComponentCallbacks,
    private val name: String? = null,
    private val scope: Scope? = null,
    private val parameters: ((ParametersDefinition))? = null
) : Function0<CertificateDao?> {
    override fun invoke(): CertificateDao? {
        // No result is cached, so every call repeats the lookup.
        return callbacks.getKoin().instanceRegistry.resolve(InstanceRequest(name, CertificateDao::class, scope, parameters))
    }
}
