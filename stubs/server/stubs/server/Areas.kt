package stubs.server

/** The areas of the stand-in back ends, one line each. */
internal val areas: List<Routes> = listOf(
    stubs.routes.ServerRoutes,
)
