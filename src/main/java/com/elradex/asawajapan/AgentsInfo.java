/*
 * Shows agent profile cards read from the Firestore "Agents" collection, ordered by each agent's
 * serial number. onCreate calls loadAgents, which reads the collection once and, if documents come
 * back, attaches a live listener. Each listener event refills agentList and rebuilds every card
 * through displayAgentDetails and getOrderedAgents. agentList is the state shared by both
 * callbacks, and the listener is removed in onDestroy.
 */
package com.elradex.asawajapan;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elradex.asawajapan.Model.Agent;
import com.elradex.asawajapan.Util.AppManager;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AgentsInfo extends AppCompatActivity {
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final CollectionReference agentReference = db.collection("Agents");
    /**
     * Created in loadAgents before the read starts, since both the read callback and the listener
     * add to it.
     */
    List<Agent> agentList;
    LinearLayout agentsProfileContainer;
    /**
     * Stays null until the first read succeeds with documents, so onDestroy checks it before
     * removing.
     */
    ListenerRegistration agentsListenerRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agents_info);
        agentsProfileContainer = findViewById(R.id.agentsProfileContainer);
        loadAgents(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (agentsListenerRegistration != null) {
            agentsListenerRegistration.remove();
        }
    }

    /**
     * Firestore fires this listener once right away with the current documents and again on every
     * change, so this is what first fills the screen. Each event clears and rebuilds agentList. An
     * event with a null snapshot leaves the screen as it was. The listener is removed when the
     * screen is destroyed.
     */
    private void setSnapshotListener(Context context) {
        agentsListenerRegistration = agentReference.addSnapshotListener((value, error) -> {
            if (value != null) {
                agentList.clear();
                for (QueryDocumentSnapshot doc : value) {
                    Agent agent = doc.toObject(Agent.class);
                    agentList.add(agent);
                }
                displayAgentDetails(context, agentList);
            }
        });
    }

    private void loadAgents(Context context) {
        // A new list on each call. The agents added below are not drawn here; the listener's first
        // event clears and refills this list before anything is shown.
        agentList = new ArrayList<>();
        ProgressDialog dialog = AppManager.getProgressDialog(context, getResources().getString(R.string.please_wait), getResources().getString(R.string.loading_data));
        dialog.show();
        agentReference.get().addOnSuccessListener(queryDocumentSnapshots -> {
            dialog.dismiss();
            // An empty collection attaches no listener and draws nothing, so the screen stays
            // blank with no message.
            if (!queryDocumentSnapshots.isEmpty()) {
                for (QueryDocumentSnapshot doc : queryDocumentSnapshots) {
                    Agent agent = doc.toObject(Agent.class);
                    agentList.add(agent);
                }
                setSnapshotListener(context);
            }
        }).addOnFailureListener(e -> {
            // The dialog is dismissed on both outcomes so it does not stay up after the read ends.
            dialog.dismiss();
            AppManager.showToast(context, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_LONG);
        });
    }

    private void displayAgentDetails(Context context, List<Agent> agentList) {
        if (agentList != null) {
            List<Agent> orderedAgents = getOrderedAgents(agentList);
            // Clearing first makes each call a full rebuild, so repeated snapshot events do not
            // stack duplicate cards.
            agentsProfileContainer.removeAllViews();
            for (int i = 0; i < orderedAgents.size(); i++) {
                // Inflated without a parent; the addView call at the end of the loop attaches it
                // to the container.
                View agentsDetail = getLayoutInflater().inflate(R.layout.agent_details, null, false);
                ImageView agentProfileImageDisplay = agentsDetail.findViewById(R.id.agentProImgView_agentsProfile);
                TextView agentNameDisplay = agentsDetail.findViewById(R.id.agentNameDisplay_agentsProfile);
                TextView agentEmailDisplay = agentsDetail.findViewById(R.id.agentEmailDisplay_agentsProfile);
                TextView agentPhoneNoDisplay = agentsDetail.findViewById(R.id.agentPhoneNoDisplay_agentsProfile);

                Agent agent = orderedAgents.get(i);
                // Picasso loads the image asynchronously and shows the placeholder drawable until
                // it arrives.
                Picasso.get().load(agent.getProfileImageUrl()).placeholder(R.drawable.image_24).into(agentProfileImageDisplay);
                agentNameDisplay.setText(agent.getName());
                agentEmailDisplay.setText(agent.getEmail());
                agentPhoneNoDisplay.setText(agent.getPhoneNo());

                agentsProfileContainer.addView(agentsDetail);
            }
        } else {
            AppManager.showToast(context, "Data not available,", Toast.LENGTH_LONG);
        }


    }

    /**
     * Sorts a copy of the serial numbers in ascending order, then looks up the agent for each
     * number. The array is sized from the agentList field, which is the same list that
     * displayAgentDetails passes in.
     */
    private List<Agent> getOrderedAgents(List<Agent> agentList) {
        List<Agent> orderedAgent = new ArrayList<>();
        int[] serialNumbers = new int[this.agentList.size()];
        int arrayLength = serialNumbers.length;

        //Get all serial numbers
        for (int i = 0; i < this.agentList.size(); i++) {
            serialNumbers[i] = agentList.get(i).getsNo();
        }
        // Each pass i leaves the smallest remaining value in slot i. For example, [3, 1, 2]
        // becomes [1, 3, 2], then [1, 2, 3].
        for (int i = 0; i < arrayLength; i++) {
            for (int j = i + 1; j < arrayLength; j++) {
                if (serialNumbers[i] > serialNumbers[j]) {
                    int swap = serialNumbers[i];
                    serialNumbers[i] = serialNumbers[j];
                    serialNumbers[j] = swap;
                }
            }
        }
        for (int i = 0; i < arrayLength; i++) {
            orderedAgent.add(getAgent(agentList, serialNumbers[i]));
        }
        return orderedAgent;
    }

    /**
     * Returns the first agent whose serial number matches, or null when none does.
     * getOrderedAgents passes only numbers read from this same list, so a match is found there.
     */
    private Agent getAgent(List<Agent> agentList, int sNo) {
        for (Agent agent : agentList) {
            if (agent.getsNo() == sNo) {
                return agent;
            }
        }
        return null;
    }
}
