/*
 * Static helpers shared across the app. Two public static fields hold app-wide state:
 * customerList, and currentUser, the signed-in Firebase user. The vehicle filters split a vehicle
 * list into stages by comparing each vehicle's reservation, balance and shipment ETD/ETA against
 * the current time. The per-customer filters match reservations to currentUser's email and return
 * null until currentUser is set, so sign-in must happen before they are called. The rest are small
 * UI builders, lookups by key, and text or date formatting.
 */
package com.elradex.asawajapan.Util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.elradex.asawajapan.Model.BillOfLading;
import com.elradex.asawajapan.Model.CapLink;
import com.elradex.asawajapan.Model.Customer;
import com.elradex.asawajapan.Model.ShipmentDetails;
import com.elradex.asawajapan.Model.Vehicle;
import com.google.firebase.auth.FirebaseUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AppManager {
    /**
     * Starts null and is not read by any method in this class.
     */
    public static List<Customer> customerList = null;
    /**
     * Starts null; getReservedVehicles, getVehiclesInPreparingStage, getVehiclesOnTheWay and
     * getArrivedVehicles return null while it is null, and otherwise compare reservedFor with its
     * email ignoring case.
     */
    public static FirebaseUser currentUser = null;

    /**
     * time goes straight to Toast.makeText, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void showToast(Context context, String msg, int time) {
        Toast.makeText(context, msg, time).show();
    }

    /**
     * Fills the parent's width and wraps height; adjustViewBounds keeps the image's aspect ratio
     * when it is scaled to that width.
     */
    public static ImageView getImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        return imageView;
    }

    /**
     * TextUtils.isEmpty is true for null or "", so any such entry fails; whitespace-only text
     * passes, and an empty array returns true.
     */
    public static boolean isAllEntriesFilled(String[] values) {
        for (String val : values) {
            if (TextUtils.isEmpty(val))
                return false;
        }
        return true;
    }

    /**
     * Uses the same match as getCustomer, so it is true exactly when getCustomer would return a
     * customer.
     */
    public static boolean isEmailRegistered(List<Customer> customers, String email) {
        for (Customer customer : customers)
            if (customer.getEmail() != null && customer.getEmail().equalsIgnoreCase(email))
                return true;
        return false;
    }

    /**
     * Not cancelable, so the back button cannot dismiss it; the caller must call show() and later
     * dismiss().
     */
    public static ProgressDialog getProgressDialog(Context context, String title, String message) {
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        return mProgressDialog;
    }

    /**
     * Values are printed raw with no units, unlike getVehicleSpecification, and a null field
     * prints as "null".
     */
    public static String getVehicleFullDetails(Vehicle vehicle) {
        return "Stock ID: " + vehicle.getStockId() + "\n" +
                "Make: " + vehicle.getMake() + "\n" +
                "Model: " + vehicle.getModel() + "\n" +
                "Chassis: " + vehicle.getChassisNumber() + "\n" +
                "Manufacture Year: " + vehicle.getManufactureYear() + "\n" +
                "Registration Year: " + vehicle.getRegistrationYear() + "\n" +
                "Engine Size: " + vehicle.getEngineCc() + "\n" +
                "Mileage: " + vehicle.getMileage() + "\n" +
                "Grade: " + vehicle.getGrade() + "\n" +
                "Color: " + vehicle.getColor() + "\n" +
                "Transmission: " + getTransmission(vehicle.isTransmission()) + "\n" +
                "Sale Price: $" + vehicle.getSalePriceInUsd();
    }

    /**
     * Remaining is sale price minus balance received, e.g. sale 5000 and received 1200 print
     * "Balance Remaining: $3800.0" if both are doubles.
     */
    public static String getVehicleSpecification(Vehicle vehicle) {
        return "Stock ID: " + vehicle.getStockId() + "\n" +
                "Make: " + vehicle.getMake() + "\n" +
                "Model: " + vehicle.getModel() + "\n" +
                "Chassis: " + vehicle.getChassisNumber() + "\n" +
                "Manufacture Year: " + vehicle.getManufactureYear() + "\n" +
                "Registration Year: " + vehicle.getRegistrationYear() + "\n" +
                "Engine Size: " + vehicle.getEngineCc() + " cc\n" +
                "Mileage: " + vehicle.getMileage() + " KM\n" +
                "Grade: " + vehicle.getGrade() + "\n" +
                "Color: " + vehicle.getColor() + "\n" +
                "Transmission: " + getTransmission(vehicle.isTransmission()) + "\n" +
                "Balance Received: $" + vehicle.getBalanceInUsd() + "\n" +
                "Balance Remaining: $" + (vehicle.getSalePriceInUsd() - vehicle.getBalanceInUsd()) + "\n" +
                "Sale Price: $" + vehicle.getSalePriceInUsd();
    }

    /**
     * The first case-insensitive match wins, and null is returned when nothing matches. getVehicle
     * and getBL follow the same rule. Customers without an email are skipped.
     */
    public static Customer getCustomer(List<Customer> customers, String email) {
        for (Customer customer : customers) {
            if (customer.getEmail() != null && customer.getEmail().equalsIgnoreCase(email))
                return customer;
        }
        return null;
    }

    /**
     * Ids are compared ignoring case; the first match is returned, or null.
     */
    public static Vehicle getVehicle(List<Vehicle> vehicles, String vehicleId) {
        for (Vehicle vehicle : vehicles) {
            if (vehicle.getId().equalsIgnoreCase(vehicleId))
                return vehicle;
        }
        return null;
    }

    /**
     * Keeps vehicles reserved for the current user with balance at or below zero that have not
     * departed: no CapLink, no shipment details, or an ETD strictly after now. An ETD of 0 counts
     * as past, so such a vehicle is left out.
     */
    public static List<Vehicle> getReservedVehicles(List<Vehicle> vehicles) {
        if (currentUser == null) {
            return null;
        }
        List<Vehicle> temp = new ArrayList<>();
        // Taken once so every vehicle is compared against the same instant.
        Calendar now = Calendar.getInstance();
        for (Vehicle vehicle : vehicles) {
            if (vehicle.isReserved() && vehicle.getBalanceInUsd() <= 0 && vehicle.getReservedFor().equalsIgnoreCase(currentUser.getEmail())) {
                CapLink capLink = vehicle.getCapLink();
                // The continue is needed because the next step would call getShipmentDetails on a
                // null CapLink.
                if (capLink == null) {
                    temp.add(vehicle);
                    continue;
                }
                ShipmentDetails details = capLink.getShipmentDetails();
                if (details == null) {
                    temp.add(vehicle);
                } else if (details.getEtd() > now.getTimeInMillis())
                    temp.add(vehicle);
            }
        }
        return temp;
    }

    /**
     * Same ETD rule as getReservedVehicles but takes balance above zero, so for the current user
     * the two lists never share a vehicle.
     */
    public static List<Vehicle> getVehiclesInPreparingStage(List<Vehicle> vehicles) {
        if (currentUser == null) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        List<Vehicle> temp = new ArrayList<>();
        for (Vehicle vehicle : vehicles) {
            //Show vehicles which are reserved, etd not added or still in future
            if (vehicle.isReserved() && vehicle.getReservedFor().equalsIgnoreCase(currentUser.getEmail()) && vehicle.getBalanceInUsd() > 0) {
                CapLink capLink = vehicle.getCapLink();
                if (capLink == null) {
                    temp.add(vehicle);
                    continue;
                }
                ShipmentDetails details = capLink.getShipmentDetails();
                if (details == null) {
                    temp.add(vehicle);
                } else if (details.getEtd() > now.getTimeInMillis())
                    temp.add(vehicle);
            }
        }
        return temp;
    }

    /**
     * Unreserved vehicles that have not departed: no CapLink, no details, or ETD after now. Needs
     * no currentUser, so it never returns null.
     */
    public static List<Vehicle> getAvailableStockInJapan(List<Vehicle> vehicles) {
        List<Vehicle> temp = new ArrayList<>();
        Calendar now = Calendar.getInstance();
        for (Vehicle vehicle : vehicles) {
            //Show vehicles which are not reserved, etd not added or still in future
            if (!vehicle.isReserved()) {
                CapLink capLink = vehicle.getCapLink();
                if (capLink == null) {
                    temp.add(vehicle);
                    continue;
                }
                ShipmentDetails details = capLink.getShipmentDetails();
                if (details == null) {
                    temp.add(vehicle);
                } else if (details.getEtd() > now.getTimeInMillis())
                    temp.add(vehicle);
            }
        }
        return temp;
    }

    /**
     * Unreserved vehicles where ETD <= now < ETA; vehicles without CapLink or details are left
     * out. Example: ETD yesterday and ETA next week is included; once ETA passes, the vehicle
     * leaves this list and is not in getAvailableStockInJapan either.
     */
    public static List<Vehicle> getAvailableStockOnTheWay(List<Vehicle> vehicles) {
        List<Vehicle> temp = new ArrayList<>();
        Calendar now = Calendar.getInstance();
        for (Vehicle vehicle : vehicles) {
            //Show vehicles which are unreserved, etd in past, eta is in future
            if (!vehicle.isReserved()) {
                CapLink capLink = vehicle.getCapLink();
                if (capLink != null) {
                    ShipmentDetails details = capLink.getShipmentDetails();
                    if (details != null && details.getEtd() <= now.getTimeInMillis() && details.getEta() > now.getTimeInMillis())
                        temp.add(vehicle);
                }
            }
        }
        return temp;
    }

    /**
     * Reserved counterpart of getAvailableStockOnTheWay, limited to the current user, with no
     * balance check.
     */
    public static List<Vehicle> getVehiclesOnTheWay(List<Vehicle> vehicles) {
        if (currentUser == null) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        List<Vehicle> temp = new ArrayList<>();
        for (Vehicle vehicle : vehicles) {
            //Show vehicles which are reserved, etd in past, eta is in future
            if (vehicle.isReserved() && vehicle.getReservedFor().equalsIgnoreCase(currentUser.getEmail())) {
                CapLink capLink = vehicle.getCapLink();
                if (capLink != null) {
                    ShipmentDetails details = capLink.getShipmentDetails();
                    if (details != null && details.getEtd() <= now.getTimeInMillis() && details.getEta() > now.getTimeInMillis())
                        temp.add(vehicle);
                }
            }
        }
        return temp;
    }

    /**
     * An ETA of 0 is treated as unset. Otherwise any ETA at or before now counts as arrived,
     * whatever the ETD.
     */
    public static List<Vehicle> getArrivedVehicles(List<Vehicle> vehicles) {
        if (currentUser == null) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        List<Vehicle> temp = new ArrayList<>();
        for (Vehicle vehicle : vehicles) {
            //Show vehicles which are reserved, eta is set and in past
            if (vehicle.isReserved() && vehicle.getReservedFor().equalsIgnoreCase(currentUser.getEmail())) {
                CapLink capLink = vehicle.getCapLink();
                if (capLink != null) {
                    ShipmentDetails details = capLink.getShipmentDetails();
                    if (details != null) {
                        if (details.getEta() != 0 && details.getEta() <= now.getTimeInMillis())
                            temp.add(vehicle);
                    }
                }
            }
        }
        return temp;
    }

    /**
     * Sums sale price minus balance over every vehicle reserved for email, whatever its shipment
     * stage. Example: 5000/1000 and 3000/3000 give 4000. A vehicle whose balance exceeds its price
     * lowers the total.
     */
    public static double getPendingBalance(List<Vehicle> vehicles, String email) {
        double tot = 0;
        for (Vehicle vehicle : vehicles) {
            if (vehicle.isReserved() && vehicle.getReservedFor().equalsIgnoreCase(email))
                tot += (vehicle.getSalePriceInUsd() - vehicle.getBalanceInUsd());
        }
        return tot;
    }

    /**
     * Formats as day/month/year in the device's default time zone; a new formatter is built on
     * each call.
     */
    public static String getDateString(Calendar calendar) {
        return new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
    }

    /**
     * time is epoch milliseconds, shown as a date in the device's default time zone.
     */
    public static String getDateString(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
    }

    /**
     * If no installed app handles application/pdf, startActivity throws ActivityNotFoundException,
     * which this method does not catch.
     */
    public static void openPdf(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "application/pdf");
        context.startActivity(intent);
    }

    /**
     * BL numbers are compared ignoring case.
     */
    public static BillOfLading getBL(List<BillOfLading> billsOfLading, String blNumber) {
        for (BillOfLading billOfLading : billsOfLading) {
            if (billOfLading.getBlNumber().equalsIgnoreCase(blNumber))
                return billOfLading;
        }
        return null;
    }

    /**
     * true maps to AUTO and false to MANUAL, taken from Constants.
     */
    public static String getTransmission(boolean transmission) {
        return transmission ? Constants.AUTO : Constants.MANUAL;
    }
}
