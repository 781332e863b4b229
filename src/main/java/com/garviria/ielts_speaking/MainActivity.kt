/*
 * Starts the app's single activity: it puts the preferences handle into the top-level sp, counts
 * the start, and then ties the toolbar and the side drawer to the host fragment's navigation
 * controller. The three drawer destinations count as top level, so the toolbar shows the drawer
 * button on them and an up arrow on every other screen.
 */
package com.garviria.ielts_speaking

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationView

/**
 * The start: the toolbar, the drawer and the navigation between the home screen, the favourites
 * and the recommended apps. Each start counts up the launch counter that the detail screens read.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // This is where the lateinit sp is first set, and reading it before this line runs throws.
        sp = getSharedPreferences("const", MODE_PRIVATE)
        // A missing key reads as 0, so the first start stores 1. onCreate runs again whenever the
        // activity is recreated, for example on rotation, and that counts up too.
        sp.edit().putInt("const", sp.getInt("const", 0) + 1).apply()

        setSupportActionBar(findViewById(R.id.toolbar))
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)
                as NavHostFragment).navController
        appBarConfiguration = AppBarConfiguration.Builder(R.id.nav_home, R.id.nav_favourite, R.id.nav_recommend)
            .setOpenableLayout(drawerLayout)
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        NavigationUI.setupWithNavController(navView, navController)
    }

    /**
     * On a top-level screen this opens the drawer, and elsewhere it goes back one destination. The
     * activity's default handling applies only when navigation reports it did nothing.
     */
    override fun onSupportNavigateUp(): Boolean =
        NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
}
