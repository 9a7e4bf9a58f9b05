/*
 * Builds Koin dependency modules that pick the authentication back end from an AvailableAuthMethod
 * value and wire a matching session manager, OkHttp interceptor and Retrofit service APIs. Each
 * module registers lazy singletons: the session manager is resolved first by the HTTP client
 * builder, the client feeds one Retrofit instance, and every service API is created from that
 * Retrofit. The two authModule overloads differ only in passing an OIDC config through to the
 * session manager and in registering a CertificatePinner. The auth method chosen at module
 * creation fixes both the session manager type and the interceptor added to the client.
 */
package com.p97.auth

import android.content.Context
import com.okta.oidc.OIDCConfig
import com.p97.auth.b2c.B2CSessionManager
import com.p97.auth.b2c.data.network.B2CAuthService
import com.p97.auth.cipm.CIPMCredentialPrefsManager
import com.p97.auth.cipm.CIPMIdentityManager
import com.p97.auth.cipm.data.network.AuthApiServices
import com.p97.auth.cipm.data.network.CIPMAuthInterceptor
import com.p97.auth.common.AuthInterceptor
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.common.repository.RemoteFileRepository
import com.p97.auth.mapco.data.MapcoIdentityManager
import com.p97.auth.mapco.data.network.MapcoAuthInterceptor
import com.p97.auth.mapco.data.network.MapcoAuthService
import com.p97.auth.okta.AppSecurityHelper
import com.p97.auth.okta.OktaAuthInterceptor
import com.p97.auth.okta.OktaSessionManager
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.P97IdAuthInterceptor
import com.p97.auth.p97identity.data.network.P97IdentityAuthService
import com.p97.network.interceptor.Config
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Registers the auth graph without an OIDC config, so its session manager comes from the
 * four-argument provideSessionManager.
 */
fun authModule(
    config: Config,
    authMethod: AuthModuleManager.AvailableAuthMethod,
    context: Context,
    updatePhoneInput: Boolean = true

) = module {

    // Koin creates this on first get(), so the concrete manager class is decided by authMethod at
    // that moment and reused afterward.
    single<AuthSessionManager> { provideSessionManager(config, authMethod, context, updatePhoneInput) }
    single { provideApi(get()) }
    // This is its own singleton, so it is a second P97IdentityManager instance even when
    // authMethod is P97Identity and the AuthSessionManager above is also a P97IdentityManager.
    single<P97IdentityManager> { provideP97IdentityManager(config, authMethod, context, updatePhoneInput) }
    single { provideV6IdentityApi(get()) }


    single { provideMapcoAuthServiceApi(get()) }
    single { provideCIPMAuthServiceApi(get()) }

    single { BiometricManager(get(), config) }
    single { AppSecurityHelper(get()) }

    // The OkHttpClient.Builder and the AuthSessionManager are both resolved from the Koin graph;
    // the builder is mutated and then built once.
    single {
        provideHttpClient(
            get(),
            authMethod,
            get()
        )
    }
    // All four service APIs share this one Retrofit, so they share the same client, interceptor
    // and config.baseUrl.
    single<Retrofit> { provideRetrofit(get<OkHttpClient>(), config.baseUrl) }
    single { P97IdCredentialPrefsManager(get<Context>()) }
    single { CIPMCredentialPrefsManager(get<Context>()) }
    single { provideCertificatePinner() }
    single { RemoteFileRepository(get()) }

}

/**
 * Same graph as the first overload, but the OIDC config is forwarded to the session manager and no
 * CertificatePinner singleton is registered.
 */
fun authModule(
    config: Config,
    authMethod: AuthModuleManager.AvailableAuthMethod,
    context: Context,
    updatePhoneInput: Boolean = true,
    mOidcConfig: OIDCConfig? = null
) = module {

    single<AuthSessionManager> { provideSessionManager(config, authMethod, context, updatePhoneInput, mOidcConfig) }
    single { provideApi(get()) }
    single<P97IdentityManager> { provideP97IdentityManager(config, authMethod, context, updatePhoneInput) }
    single { provideV6IdentityApi(get()) }


    single { provideMapcoAuthServiceApi(get()) }
    single { provideCIPMAuthServiceApi(get()) }

    single { BiometricManager(get<Context>(), config) }
    single { AppSecurityHelper(get<Context>()) }

    single {
        provideHttpClient(
            get(),
            authMethod,
            get()
        )
    }
    single<Retrofit> { provideRetrofit(get<OkHttpClient>(), config.baseUrl) }
    single { P97IdCredentialPrefsManager(get<Context>()) }
    single { CIPMCredentialPrefsManager(get<Context>()) }
    single { RemoteFileRepository(get()) }

}

/**
 * This overload is used only by the authModule that accepts an OIDC config; there OKTA gets its
 * own manager, and so does CIPM.
 */
fun provideSessionManager(
    config: Config,
    authMethod: AuthModuleManager.AvailableAuthMethod,
    context: Context,
    updatePhoneInput: Boolean,
    mOidcConfig: OIDCConfig?): AuthSessionManager =
    when(authMethod) {
        AuthModuleManager.AvailableAuthMethod.Mapco ->
            MapcoIdentityManager(context, config)
        AuthModuleManager.AvailableAuthMethod.P97Identity ->
            P97IdentityManager(context, config, updatePhoneInput)
        // The OIDC config is force-unwrapped, so choosing OKTA with a null mOidcConfig throws
        // NullPointerException when the session manager is first resolved.
        AuthModuleManager.AvailableAuthMethod.OKTA ->
            OktaSessionManager(context, config, updatePhoneInput, mOidcConfig!!)
        AuthModuleManager.AvailableAuthMethod.CIPM ->
            CIPMIdentityManager(context)
        else -> {
            // Every method not matched above, including B2C itself, falls through to the B2C
            // manager.
            B2CSessionManager(context, config, updatePhoneInput)
        }
    }

/**
 * This overload has no OKTA branch, so OKTA resolves to the B2C manager here; CIPM maps to its
 * own manager.
 */
fun provideSessionManager(
    config: Config,
    authMethod: AuthModuleManager.AvailableAuthMethod,
    context: Context,
    updatePhoneInput: Boolean): AuthSessionManager =
    when(authMethod) {
        AuthModuleManager.AvailableAuthMethod.Mapco ->
            MapcoIdentityManager(context, config)
        AuthModuleManager.AvailableAuthMethod.P97Identity ->
            P97IdentityManager(context, config, updatePhoneInput)
        AuthModuleManager.AvailableAuthMethod.CIPM ->
            CIPMIdentityManager(context)
        else -> {
            B2CSessionManager(context, config, updatePhoneInput)
        }
    }

/**
 * Retrofit builds the B2C service implementation from the interface's annotations, using the
 * shared base URL and client.
 */
fun provideApi(retrofit: Retrofit): B2CAuthService {
    return retrofit.create(B2CAuthService::class.java)
}

/**
 * authMethod is not consulted, so this always yields a P97IdentityManager whatever method was
 * configured.
 */
fun provideP97IdentityManager(
    config: Config,
    authMethod: AuthModuleManager.AvailableAuthMethod,
    context: Context,
    updatePhoneInput: Boolean): P97IdentityManager {
        return P97IdentityManager(context, config, updatePhoneInput)
    }



internal fun provideV6IdentityApi(retrofit: Retrofit): P97IdentityAuthService {
    return retrofit.create(P97IdentityAuthService::class.java)
}

fun provideMapcoAuthServiceApi(retrofit: Retrofit): MapcoAuthService {
    return retrofit.create(MapcoAuthService::class.java)
}

fun provideCIPMAuthServiceApi(retrofit: Retrofit): AuthApiServices {
    return retrofit.create(AuthApiServices::class.java)
}

/**
 * Adds exactly one auth interceptor chosen by authMethod; OKTA always gets OktaAuthInterceptor
 * here even though the four-argument session manager maps OKTA to B2C.
 */
fun provideHttpClient(
    okHttpClientBuilder: OkHttpClient.Builder,
    authMethod: AuthModuleManager.AvailableAuthMethod,
    sessionManager: AuthSessionManager): OkHttpClient{

    when (authMethod) {
        AuthModuleManager.AvailableAuthMethod.Mapco -> {
            // Mapco's interceptor also serves as the client's authenticator
            val mapcoAuthInterceptor = MapcoAuthInterceptor(sessionManager as MapcoIdentityManager)
            okHttpClientBuilder.addInterceptor(mapcoAuthInterceptor)
            okHttpClientBuilder.authenticator(mapcoAuthInterceptor.getAuthenticator())
        }
        AuthModuleManager.AvailableAuthMethod.P97Identity -> {
            okHttpClientBuilder.addInterceptor(P97IdAuthInterceptor())
        }
        AuthModuleManager.AvailableAuthMethod.OKTA -> {
            okHttpClientBuilder.addInterceptor(OktaAuthInterceptor())
        }
        AuthModuleManager.AvailableAuthMethod.CIPM -> {
            okHttpClientBuilder.addInterceptor(CIPMAuthInterceptor())
        }
        else -> {
            okHttpClientBuilder.addInterceptor(AuthInterceptor())
        }
    }

    // Builds from the builder resolved from the graph, so anything already configured on that
    // builder is kept alongside the interceptor added here.
    return okHttpClientBuilder.build()
}

fun provideRetrofit(httpClient: OkHttpClient, baseUrl: String): Retrofit {
    // KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, using constructor
    // parameters and default values.
    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
    // Retrofit tries converter factories in the order they are added, so Moshi is asked before the
    // scalars converter; the RxJava2 adapter lets service methods return Rx types.
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

/**
 * Pins are matched per hostname; in OkHttp a "*." pattern covers a single subdomain level, and a
 * host listed more than once accepts any of its pins.
 */
fun provideCertificatePinner(): CertificatePinner {
    return CertificatePinner.Builder()
        .add("cert-pin.pinhost.example", "sha256/ctMUHb9PVfwyMmBZrIedtxzpHVclz1abpkbqz45wUqk=")
        .add("cert-pin-lab.pinhost.example", "sha256/xNg5TC643lyyVXkaTkjTyH9H0nyvAOs1AAxkPaW0SwM=")
        .add("*.pinhost.example","sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
        .build()


}
