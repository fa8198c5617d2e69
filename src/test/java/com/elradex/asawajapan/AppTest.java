package com.elradex.asawajapan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elradex.asawajapan.Model.CapLink;
import com.elradex.asawajapan.Model.ShipmentDetails;
import com.elradex.asawajapan.Model.Vehicle;
import com.elradex.asawajapan.Util.AppManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts each test on empty stand-ins, as a fresh install would, and does the host's part: Android
 * creates Picasso's provider on a device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshInstall() {
        FirebaseAuth.reset();
        FirebaseFirestore.reset();
        AppManager.currentUser = null;
        AppManager.customerList = null;
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the screen the manifest launches, as the launcher would.
     */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return open(intent);
    }

    /**
     * Opens the screen that an intent names, as Android would.
     */
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * An account made by the admin, signed in as the log-in leaves it.
     */
    static void signIn(String email) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        idle();
        AppManager.currentUser = FirebaseAuth.getInstance().getCurrentUser();
    }

    /**
     * Logs in as the signed-in user and opens the dashboard the log-in goes on to.
     */
    static Activity openMain() throws ClassNotFoundException {
        return open(nextStarted(launch()));
    }

    /**
     * A vehicle with two images; reserved when reservedFor is set, with shipment details when
     * etdDays is set (ETD and ETA in days from now).
     */
    static Vehicle vehicle(String id, String reservedFor, double salePrice, double received, Integer etdDays, Integer etaDays) {
        Vehicle vehicle = new Vehicle();
        vehicle.setId(id);
        vehicle.setStockId("S-" + id);
        vehicle.setMake("Toyota");
        vehicle.setModel("Model " + id);
        vehicle.setChassisNumber("CH-" + id);
        vehicle.setMileage(42000);
        vehicle.setExtras(Arrays.asList("Sunroof", "Alloy"));
        vehicle.setImageUrls(Arrays.asList("file:///cars/" + id + "-1.jpg", "file:///cars/" + id + "-2.jpg"));
        vehicle.setReserved(reservedFor != null);
        vehicle.setReservedFor(reservedFor);
        vehicle.setSalePriceInUsd(salePrice);
        vehicle.setBalanceInUsd(received);
        if (etdDays != null) {
            long day = 24L * 60 * 60 * 1000;
            ShipmentDetails shipment = new ShipmentDetails();
            shipment.setShipName("Ship of " + id);
            shipment.setEtd(System.currentTimeMillis() + etdDays * day);
            shipment.setEta(System.currentTimeMillis() + etaDays * day);
            CapLink capLink = new CapLink();
            capLink.setShipmentDetails(shipment);
            vehicle.setCapLink(capLink);
        }
        return vehicle;
    }

    static void seed(String collection, String id, Object document) {
        FirebaseFirestore.getInstance().collection(collection).document(id).set(document);
        idle();
    }

    static List<QueryDocumentSnapshot> documents(String collection) {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        FirebaseFirestore.getInstance().collection(collection).get()
                .addOnSuccessListener(snapshot -> snapshot.forEach(documents::add));
        idle();
        return documents;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
