package com.elradex.asawajapan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elradex.asawajapan.Model.CapLink;
import com.elradex.asawajapan.Model.Customer;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts each test on empty stand-ins, as a fresh install would, and does the host's part: Android
 * creates Picasso's provider on a device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final Map<Activity, ActivityController<? extends Activity>> screens = new HashMap<>();

    @Before
    public void freshInstall() {
        FirebaseAuth.reset();
        FirebaseFirestore.reset();
        AppManager.currentUser = null;
        AppManager.customerList = null;
        screens.clear();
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
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /**
     * Leaves a screen for good, as Back or a rotation does.
     */
    static void leave(Activity activity) {
        screens.get(activity).pause().stop().destroy();
        idle();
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

    /**
     * A customer record with no email, then Ann, signed in with a deposit of 10000, and vehicles at every stage: reserved r1; preparing
     * p1, p2; on the way w1; arrived a1; Bob's b1; stock in Japan j1, j2; stock on the way o1.
     */
    static void seedUserAndFleet() {
        signIn("ann@example.com");
        Customer noEmail = new Customer();
        noEmail.setId("c0");
        seed("Customers", "c0", noEmail);
        Customer ann = new Customer();
        ann.setId("c1");
        ann.setName("Ann Lee");
        ann.setEmail("ann@example.com");
        ann.setPhoneNo("+254 700 000 001");
        ann.setAddress("12 Harbour Road");
        ann.setCompanyName("Lee Motors");
        ann.setBalance(10000);
        seed("Customers", "c1", ann);

        seed("Vehicles", "r1", vehicle("r1", "ANN@example.com", 3000, 0, null, null));
        seed("Vehicles", "p1", vehicle("p1", "ann@example.com", 5000, 1200, null, null));
        seed("Vehicles", "p2", vehicle("p2", "ann@example.com", 4000, 1000, 10, 40));
        seed("Vehicles", "w1", vehicle("w1", "ann@example.com", 6000, 6000, -5, 20));
        seed("Vehicles", "a1", vehicle("a1", "ann@example.com", 7000, 7000, -40, -2));
        seed("Vehicles", "b1", vehicle("b1", "bob@example.com", 9000, 0, null, null));
        seed("Vehicles", "j1", vehicle("j1", null, 2000, 0, null, null));
        seed("Vehicles", "j2", vehicle("j2", null, 2500, 0, 3, 30));
        seed("Vehicles", "o1", vehicle("o1", null, 2800, 0, -3, 30));
    }

    /**
     * Clicks a button and opens the screen it starts.
     */
    static Activity openFrom(Activity activity, int button) throws ClassNotFoundException {
        activity.findViewById(button).performClick();
        return open(nextStarted(activity));
    }

    /**
     * Lays a list out tall enough to bind every row, and returns the rows.
     */
    static List<View> rows(Activity activity, int list) {
        RecyclerView recyclerView = activity.findViewById(list);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 100000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            rows.add(recyclerView.getChildAt(i));
        }
        return rows;
    }

    static List<String> stockIds(List<View> rows) {
        List<String> stockIds = new ArrayList<>();
        for (View row : rows) {
            stockIds.add(((TextView) row.findViewById(R.id.stockIDDisplay_stockRow)).getText().toString());
        }
        return stockIds;
    }

    static View row(List<View> rows, String stockId) {
        return rows.get(stockIds(rows).indexOf(stockId));
    }

    static String clipboard(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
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
