/*
 * Stores itself in app at onCreate; reading app before then throws.
 */
package com.solvonor.networktest.security

import android.app.Application

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        lateinit var app: App
    }
}
