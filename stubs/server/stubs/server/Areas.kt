package stubs.server

/** The areas of the stand-in back ends (one routes file each in stubs/routes), one line each. */
internal val areas: List<Routes> = listOf(
    stubs.routes.I18nRoutes,
    stubs.routes.IdentityRoutes,
)
