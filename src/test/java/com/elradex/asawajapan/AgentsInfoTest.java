/*
 * Checks that the agents screen builds one card per Agents document, sorted by sNo, and stops
 * updating once the screen is destroyed.
 */
package com.elradex.asawajapan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elradex.asawajapan.Model.Agent;

import org.junit.Test;

public class AgentsInfoTest extends AppTest {

    private static void seedAgent(int sNo, String name) {
        Agent agent = new Agent();
        agent.setsNo(sNo);
        agent.setName(name);
        agent.setEmail(name.toLowerCase() + "@example.com");
        agent.setProfileImageUrl("file:///agents/" + sNo + ".jpg");
        seed("Agents", "a" + sNo, agent);
    }

    @Test
    public void showsOneCardPerAgentInSerialNumberOrder() throws Exception {
        signIn("ann@example.com");
        seedAgent(3, "Chidi");
        // Seeded out of order, so the card order can only come from sNo.
        seedAgent(1, "Amina");
        seedAgent(2, "Bongani");

        Activity agents = openFrom(openMain(), R.id.btnAgentsInfo_main);

        ViewGroup cards = agents.findViewById(R.id.agentsProfileContainer);
        assertEquals(3, cards.getChildCount());
        String[] names = {"Amina", "Bongani", "Chidi"};
        for (int i = 0; i < names.length; i++) {
            TextView name = cards.getChildAt(i).findViewById(R.id.agentNameDisplay_agentsProfile);
            assertEquals(names[i], name.getText().toString());
        }
        TextView email = cards.getChildAt(0).findViewById(R.id.agentEmailDisplay_agentsProfile);
        assertEquals("amina@example.com", email.getText().toString());

        // Destroys the screen, then seeds a fourth agent: the container must still hold 3 cards,
        // so updates stop with the screen.
        leave(agents);
        seedAgent(4, "Dmitri");
        assertEquals(3, cards.getChildCount());
    }
}
