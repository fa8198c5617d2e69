/*
 * Stand-in for Firebase Authentication, which no registry here serves and whose sign-in service
 * can't be had: accounts are kept in memory. Results and auth-state changes arrive on the main
 * thread after the call returns, through play-services-tasks' Task.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Map<String, String> passwords = new HashMap<>();
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * Test hook: forgets every account and the signed-in user.
     */
    public static synchronized void reset() {
        instance = null;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * The listener is told at once and on each sign-in and sign-out, while it stays registered.
     */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        tell(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Succeeds only with an existing account and its password.
     */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        mainHandler.post(() -> {
            if (password.equals(passwords.get(email))) {
                setCurrentUser(new FirebaseUser(email));
                source.setResult(new AuthResult() {
                });
            } else {
                source.setException(new Exception("The email or the password is wrong."));
            }
        });
        return source.getTask();
    }

    /**
     * The app never creates accounts (an admin approves sign-ups elsewhere); tests play that
     * admin. As with Firebase, the new account is signed in.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        passwords.put(email, password);
        return signInWithEmailAndPassword(email, password);
    }

    public void signOut() {
        setCurrentUser(null);
    }

    private void setCurrentUser(FirebaseUser user) {
        currentUser = user;
        for (AuthStateListener listener : listeners) {
            tell(listener);
        }
    }

    private void tell(AuthStateListener listener) {
        mainHandler.post(() -> {
            if (listeners.contains(listener)) {
                listener.onAuthStateChanged(this);
            }
        });
    }
}
