package stubs.server

import stubs.routes.CdnRoutes
import stubs.routes.ShopAccountRoutes
import stubs.routes.ShopCartRoutes
import stubs.routes.ShopRoutes
import stubs.routes.TokenizerRoutes

/** The areas of the stand-in back ends (one routes file each in stubs/routes), one line each. */
internal val areas: List<Routes> = listOf(
    stubs.routes.I18nRoutes,
    stubs.routes.IdentityRoutes,
    stubs.routes.WalletsRoutes,
    stubs.routes.ProfileRoutes, // account data: data copy, consent, deletion, SMS eptoken
    stubs.routes.StationsRoutes,
    stubs.routes.PlacesRoutes,
    stubs.routes.LoyaltyRoutes,
    stubs.routes.HomeRoutes, // fuel app: home dashboard, images, features, app version, interstitials, pushes, device check
    stubs.routes.OffersRoutes, // fuel app: offers and their users' state, link clicks
    ShopRoutes, // shopping SDK: stores, PLU lists, aisles, FAQs, min app version
    ShopAccountRoutes, // shopping SDK: sign-up, login, profile, codes, loyalty, payments, lists
    ShopCartRoutes, // shopping SDK: carts, checkout, shopper socket
    TokenizerRoutes, // shopping SDK: card tokeniser
    CdnRoutes, // shopping SDK: CDN category images and tobacco options
    stubs.routes.TransactionsRoutes, // fuel app: the user's transactions, receipts, e-mail and PDF
    stubs.routes.PaymentsRoutes, // fuel app: pay at pump, pay inside, transaction status, rewards for a fueling
    stubs.routes.ScanGoRoutes, // fuel app: Scan & Go carts for the shopping SDK and their payment
)
