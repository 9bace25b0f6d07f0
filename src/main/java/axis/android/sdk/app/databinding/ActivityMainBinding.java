/*
 * Maps the views of the activity_main layout onto typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up each child by resource ID and hands the results to the
 * private constructor. Only page_container must be present; every other lookup may yield null, and
 * the skip_main include is wrapped in its own SkipMainBinding when it is found. A missing
 * page_container stops construction with a NullPointerException that names that ID.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the activity_main layout.
 * Provides access to main UI elements including the toolbar,
 * bottom navigation, home navigation tabs, skip main content, and page container.
 * Only the page container is required; the other views may be absent.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Kept as a plain View, so bind accepts a root of any type without a cast; getRoot returns
     * this same instance.
     */
    @NonNull
    private final View rootView;

    // The top app bar layout
    @Nullable
    public final AppBarLayout appbarLayout;

    // The bottom navigation view for main navigation
    @Nullable
    public final BottomNavigationView bottomNavigation;

    // The collapsing toolbar
    @Nullable
    public final CollapsingToolbarLayout collapsingToolbar;

    // TabLayout for home navigation
    @Nullable
    public final TabLayout homeNavTabs;

    // ImageView for the Axis logo
    @Nullable
    public final ImageView ivAxisLogo;

    // Button for choosing a media route
    @Nullable
    public final MediaRouteButton mediaRouteButton;

    // The main coordinator layout that holds page content
    @NonNull
    public final CoordinatorLayout pageContainer;

    // Binding for the skip main content layout
    @Nullable
    public final SkipMainBinding skipMain;

    // The toolbar
    @Nullable
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, which has already confirmed that pageContainer is
     * non-null before calling here.
     */
    private ActivityMainBinding(@NonNull View rootView, @Nullable AppBarLayout appbarLayout,
            @Nullable BottomNavigationView bottomNavigation,
            @Nullable CollapsingToolbarLayout collapsingToolbar, @Nullable TabLayout homeNavTabs,
            @Nullable ImageView ivAxisLogo, @Nullable MediaRouteButton mediaRouteButton,
            @NonNull CoordinatorLayout pageContainer, @Nullable SkipMainBinding skipMain,
            @Nullable Toolbar toolbar) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.bottomNavigation = bottomNavigation;
        this.collapsingToolbar = collapsingToolbar;
        this.homeNavTabs = homeNavTabs;
        this.ivAxisLogo = ivAxisLogo;
        this.mediaRouteButton = mediaRouteButton;
        this.pageContainer = pageContainer;
        this.skipMain = skipMain;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and stays detached.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are generated from it, but attachToRoot
        // is false so inflate returns the layout root itself rather than the parent; attaching
        // happens by hand below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup, so the code after the labelled block can report which
        // required view was missing.
        int id;
        missingId:
        {
            // Optional views are looked up with no null check; a missing one leaves its field null
            // and binding continues.
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);

            id = R.id.home_nav_tabs;
            TabLayout homeNavTabs = ViewBindings.findChildViewById(rootView, id);

            id = R.id.iv_axis_logo;
            ImageView ivAxisLogo = ViewBindings.findChildViewById(rootView, id);

            id = R.id.media_route_button;
            MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);

            id = R.id.page_container;
            CoordinatorLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
            // page_container is the one required view. Breaking here skips the return and leaves
            // id at R.id.page_container for the error message.
            if (pageContainer == null) {
                break missingId;
            }

            id = R.id.skip_main;
            View skipMain = ViewBindings.findChildViewById(rootView, id);
            // The included layout is bound only when its root view exists, so an absent include
            // gives a null skipMain rather than a failure.
            SkipMainBinding binding_skipMain = skipMain != null ? SkipMainBinding.bind(skipMain) : null;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

            return new ActivityMainBinding(rootView, appbarLayout, bottomNavigation,
                    collapsingToolbar, homeNavTabs, ivAxisLogo, mediaRouteButton, pageContainer,
                    binding_skipMain, toolbar);
        }
        // Reached only through the break; getResourceName turns the numeric id into its full
        // resource name, so a missing page container gives a message ending in id/page_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
