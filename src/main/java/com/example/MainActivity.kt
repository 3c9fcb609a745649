/*
 * Builds the app's root Compose UI: it collects the view model's state flows, derives badge counts
 * from them, and hosts every screen in one navigation graph. Screens get plain state values, and
 * their callbacks are bound to view-model methods or to navigation calls. A width check picks a
 * bottom navigation bar or a side navigation rail, and either one is shown only while the current
 * route is one of the three top-level tabs. Tab switches and some screen links go through
 * navigateTopLevel, while product detail and the live screen are pushed onto the back stack.
 */
package com.example

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.ShoppingBag
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.example.ui.screens.BagScreen
import com.example.ui.screens.BoutiqueScreen
import com.example.ui.screens.FacebookBrowserScreen
import com.example.ui.screens.ProductDetailScreen
import com.example.ui.screens.SavedScreen
import com.example.ui.screens.SocialFeedScreen
import com.example.ui.state.JewelryViewModel

/**
 * List order sets the order of items in both the bar and the rail, and membership in this list
 * alone decides whether navigation chrome is shown. Each route here must match a composable route
 * in the NavHost below.
 */
private val TOP_LEVEL_DESTINATIONS = listOf(
    TopLevelDestination(
        route = "boutique",
        label = "Boutique",
        selectedIcon = Icons.Filled.Storefront,
        unselectedIcon = Icons.Outlined.Storefront,
        testTag = "nav_boutique"
    ),
    TopLevelDestination(
        route = "saved",
        label = "Saved",
        selectedIcon = Icons.Filled.Favorite,
        unselectedIcon = Icons.Outlined.FavoriteBorder,
        testTag = "nav_saved"
    ),
    TopLevelDestination(
        route = "bag",
        label = "Bag",
        selectedIcon = Icons.Filled.ShoppingBag,
        unselectedIcon = Icons.Outlined.ShoppingBag,
        testTag = "nav_bag"
    )
)

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                AbdelwahabApp()
            }
        }
    }
}

@Composable
fun AbdelwahabApp(
    model: JewelryViewModel = viewModel()
) {
    /**
     * The back-stack entry is observed as state, so any navigation recomposes this function and
     * updates the selected item and the chrome visibility.
     */
    val navController = rememberNavController()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    val currentRoute = currentDestination?.route

    // Collect state flows from the view model
    val catalogState by model.catalogUiState.collectAsStateWithLifecycle()
    /**
     * The full product list goes to the social feed as related products, while the boutique
     * receives catalogState instead.
     */
    val allProducts by model.allProducts.collectAsStateWithLifecycle()
    /**
     * The filtered posts feed both the boutique and the social feed, so changing the filter on the
     * feed also changes what the boutique shows.
     */
    val feedPosts by model.filteredSocialPosts.collectAsStateWithLifecycle()
    val activeFilter by model.feedFilter.collectAsStateWithLifecycle()
    val savedProducts by model.savedProducts.collectAsStateWithLifecycle()
    val bookmarkedPosts by model.bookmarkedPosts.collectAsStateWithLifecycle()
    val cartLines by model.cartLines.collectAsStateWithLifecycle()
    val inquiries by model.inquiries.collectAsStateWithLifecycle()

    /**
     * The bag badge counts units, not lines: two lines with quantities 2 and 3 give 5.
     */
    val bagItemCount = cartLines.sumOf { it.cartItem.quantity }
    /**
     * The saved badge merges both collections: 2 saved products and 1 bookmarked post give 3.
     */
    val savedItemCount = savedProducts.size + bookmarkedPosts.size
    /**
     * False on social_feed, product_detail and facebook_live, and while the route is still null,
     * so those screens render without a bar or rail.
     */
    val showTopLevelNavigation = TOP_LEVEL_DESTINATIONS.any { it.route == currentRoute }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // At 699dp the bottom bar is used and at 700dp the rail; both branches test this same
        // flag, so at most one of them is drawn.
        val useNavigationRail = maxWidth >= 700.dp

        // Zero content insets stop the Scaffold from padding content for system bars; each screen
        // applies status-bar padding itself and the bar takes navigation-bar insets, so
        // innerPadding carries only the bottom bar's height.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = {
                if (showTopLevelNavigation && !useNavigationRail) {
                    NavigationBar(
                        containerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                        tonalElevation = 4.dp,
                        windowInsets = WindowInsets.navigationBars
                    ) {
                        // An item counts as selected when the current destination or any graph
                        // that contains it has the tab's route, which is why hierarchy is checked
                        // rather than the route alone.
                        TOP_LEVEL_DESTINATIONS.forEach { destination ->
                            val selected = currentDestination
                                ?.hierarchy
                                ?.any { it.route == destination.route } == true

                            // The badge source is chosen by route string: bag and saved get their
                            // counts, and boutique falls through to 0, which NavIconWithBadge
                            // draws as a plain icon.
                            NavigationBarItem(
                                selected = selected,
                                onClick = {
                                    navigateTopLevel(navController, destination.route)
                                },
                                icon = {
                                    NavIconWithBadge(
                                        icon = if (selected) destination.selectedIcon else destination.unselectedIcon,
                                        description = destination.label,
                                        badgeCount = when (destination.route) {
                                            "bag" -> bagItemCount
                                            "saved" -> savedItemCount
                                            else -> 0
                                        }
                                    )
                                },
                                modifier = Modifier.testTag(destination.testTag),
                                label = {
                                    Text(
                                        destination.label,
                                        style = MaterialTheme.typography.labelMedium
                                    )
                                },
                                colors = NavigationBarItemDefaults.colors(
                                    selectedIconColor = MaterialTheme.colorScheme.primary,
                                    selectedTextColor = MaterialTheme.colorScheme.primary,
                                    indicatorColor = MaterialTheme.colorScheme.primaryContainer,
                                    unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                                    unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            )
                        }
                    }
                }
            },
            containerColor = MaterialTheme.colorScheme.background,
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { innerPadding ->
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                // The rail comes first in the Row so it sits at the start edge; unlike the bottom
                // bar, it pads itself for the status bar.
                if (showTopLevelNavigation && useNavigationRail) {
                    NavigationRail(
                        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
                        containerColor = MaterialTheme.colorScheme.surfaceContainerLowest
                    ) {
                        TOP_LEVEL_DESTINATIONS.forEach { destination ->
                            val selected = currentDestination
                                ?.hierarchy
                                ?.any { it.route == destination.route } == true

                            // Same selection and badge rules as the bottom bar, but with the
                            // default rail label style and default unselected colors.
                            NavigationRailItem(
                                selected = selected,
                                onClick = {
                                    navigateTopLevel(navController, destination.route)
                                },
                                icon = {
                                    NavIconWithBadge(
                                        icon = if (selected) destination.selectedIcon else destination.unselectedIcon,
                                        description = destination.label,
                                        badgeCount = when (destination.route) {
                                            "bag" -> bagItemCount
                                            "saved" -> savedItemCount
                                            else -> 0
                                        }
                                    )
                                },
                                modifier = Modifier.testTag(destination.testTag),
                                label = { Text(destination.label) },
                                colors = NavigationRailItemDefaults.colors(
                                    selectedIconColor = MaterialTheme.colorScheme.primary,
                                    selectedTextColor = MaterialTheme.colorScheme.primary,
                                    indicatorColor = MaterialTheme.colorScheme.primaryContainer
                                )
                            )
                        }
                    }
                }

                // Weight 1 lets the graph fill whatever width the rail leaves, or the full width
                // when no rail is shown.
                NavHost(
                    navController = navController,
                    startDestination = "boutique",
                    modifier = Modifier.weight(1f)
                ) {
                // Boutique screen
                composable("boutique") {
                    // onOpenSocial uses navigateTopLevel even though social_feed is not a tab, so
                    // the stack is cut back to the start destination instead of growing, while the
                    // live link is a plain push.
                    BoutiqueScreen(
                        state = catalogState,
                        socialPosts = feedPosts,
                        onSaveProduct = model::toggleSaved,
                        onAddToCart = model::addToCart,
                        onToggleBookmark = model::toggleBookmark,
                        onOpenProduct = { id -> navController.navigate(AppRoutes.productDetail(id)) },
                        onRemoveFromCart = model::removeFromCart,
                        onOpenSocial = { navigateTopLevel(navController, "social_feed") },
                        onOpenLive = { navController.navigate("facebook_live") },
                        onSearchQueryChange = model::setSearchQuery,
                        onCategorySelect = model::setCategoryFilter,
                        onKaratSelect = model::setKaratFilter,
                        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars)
                    )
                }

                // The filter chosen here is passed back to setFeedFilter, and the feed list
                // updates through the filteredSocialPosts flow collected above.
                composable("social_feed") {
                    SocialFeedScreen(
                        posts = feedPosts,
                        relatedProducts = allProducts,
                        activeFilter = activeFilter,
                        onFilterChange = model::setFeedFilter,
                        onToggleBookmark = model::toggleBookmark,
                        onToggleSave = model::toggleSaved,
                        onOpenProduct = { id -> navController.navigate(AppRoutes.productDetail(id)) },
                        onOpenLive = { navController.navigate("facebook_live") },
                        onToggleLike = model::togglePostLike,
                        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars)
                    )
                }

                // The empty-state links back to the boutique and the social feed use the
                // tab-switch navigation, so the saved tab's stack does not keep them.
                composable("saved") {
                    SavedScreen(
                        products = savedProducts,
                        bookmarks = bookmarkedPosts,
                        onOpenProduct = { id -> navController.navigate(AppRoutes.productDetail(id)) },
                        onToggleSave = model::toggleSaved,
                        onToggleBookmark = model::toggleBookmark,
                        onOpenBoutique = { navigateTopLevel(navController, "boutique") },
                        onOpenSocial = { navigateTopLevel(navController, "social_feed") },
                        onOpenLive = { navController.navigate("facebook_live") },
                        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars)
                    )
                }

                // Quantity changes, removals and inquiry submissions go straight to the view
                // model, and cartLines and inquiries flow back in as new state.
                composable("bag") {
                    BagScreen(
                        cartLines = cartLines,
                        inquiries = inquiries,
                        onOpenProduct = { id -> navController.navigate(AppRoutes.productDetail(id)) },
                        onUpdateQuantity = model::updateQuantity,
                        onRemoveFromCart = model::removeFromCart,
                        onOpenBoutique = { navigateTopLevel(navController, "boutique") },
                        onOpenLive = { navController.navigate("facebook_live") },
                        onSubmitInquiry = model::submitInquiry,
                        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars)
                    )
                }

                // Product detail screen with a productId argument
                composable(
                    route = "product_detail/{productId}",
                    arguments = listOf(
                        navArgument("productId") { type = NavType.StringType }
                    )
                ) { backStackEntry ->
                    val productId = backStackEntry.arguments?.getString("productId").orEmpty()
                    
                    // A missing argument becomes an empty string through orEmpty just above, so
                    // productFlow is always called with a non-null id. The flow is kept per id, so a
                    // recomposition does not hand the screen a fresh flow that starts at null.
                    val selectedProduct by remember(productId) { model.productFlow(productId) }.collectAsStateWithLifecycle()
                    
                    // onOpenBag pops the detail screen before switching tabs, so the detail entry
                    // is not among the entries saved by navigateTopLevel and brought back when the
                    // previous tab is restored.
                    ProductDetailScreen(
                        product = selectedProduct,
                        onBack = { navController.popBackStack() },
                        onSave = model::toggleSaved,
                        onAddToCart = model::addToCart,
                        onOpenBag = { 
                            navController.popBackStack()
                            navigateTopLevel(navController, "bag")
                        },
                        onOpenFacebook = { navController.navigate("facebook_live") }
                    )
                }

                // Facebook browser screen
                composable("facebook_live") {
                    // The live screen only supports going back, which pops it and returns to
                    // whichever screen pushed it.
                    FacebookBrowserScreen(
                        onBack = { navController.popBackStack() }
                    )
                }
                }
            }
        }
    }
}

// Switches tabs with a single copy of each top-level destination, saving and restoring its state.
private fun navigateTopLevel(controller: NavHostController, route: String) {
    // findStartDestination resolves the graph's start to a leaf destination, here boutique, which
    // stays on the stack while everything above it is popped.
    controller.navigate(route) {
        popUpTo(controller.graph.findStartDestination().id) {
            // The popped entries are saved under the tab being left, so returning to it can
            // rebuild its screens, for example a product detail opened from it.
            saveState = true
        }
        // Tapping the tab that is already on top does not push a second copy of it.
        launchSingleTop = true
        // Brings back the stack saved for this route, if one exists; otherwise the route starts
        // fresh.
        restoreState = true
    }
}

@Composable
private fun NavIconWithBadge(
    icon: ImageVector,
    description: String,
    badgeCount: Int
) {
    // Only a positive count gets a badge; zero or a negative count draws the bare icon.
    if (badgeCount > 0) {
        BadgedBox(
            badge = {
                Badge(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary
                ) {
                    // The count is capped for display: 99 shows as "99" and 100 shows as "99+".
                    Text(if (badgeCount > 99) "99+" else badgeCount.toString())
                }
            }
        ) {
            // The label is reused as the content description, so screen readers announce the tab
            // name both with and without a badge.
            Icon(icon, contentDescription = description)
        }
    } else {
        Icon(icon, contentDescription = description)
    }
}
