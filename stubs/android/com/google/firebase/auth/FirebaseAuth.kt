// Stand-in for Firebase Authentication: a sign-in service with no user ever signed in.
package com.google.firebase.auth

import android.net.Uri

class FirebaseAuth private constructor() {
    val currentUser: FirebaseUser? = null

    companion object {
        private val INSTANCE = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = INSTANCE
    }
}

abstract class FirebaseUser {
    abstract val email: String?
    abstract val uid: String
    abstract val photoUrl: Uri?
    abstract val displayName: String?
}
