/*
 * Stand-in for Firebase Authentication's AuthResult (see FirebaseAuth), what a sign-in task
 * answers; the app reads nothing from it.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
