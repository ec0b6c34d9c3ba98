/*
 * Checks that a random gift carried on a reply reaches a user's space screen. The player's coins
 * rise by the gift's amount, and an overlay hides the role. Two taps on the overlay first show the
 * amount and then close it, bringing the role back.
 */
package com.md.wee.start;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.ui.activity.friend.PersonalSpaceActivity;
import com.md.wee.widget.Spine.CustomRoleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import standin.server.State;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A random gift rides on any reply (_rgItemId_, _rgNum_): MoeHttpHandler hands 20160512 to the
 * screen, and the screens that handle it (here a user's space) show the gift overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class RandomGiftTest {

    @Test
    public void aRandomGiftInAReplyShowsTheOverlayAndOpensToItsCoins() throws Exception {
        StandInServer server = AppTestSupport.server();
        // The signed-in player receives the gift. The other user, with a boy's role (sex 1), only
        // owns the space being visited.
        State.User me = AppTestSupport.signIn(true);
        State.User other = Starts.userWithRole("别人的空间", 1);
        // Coins before the gift, so the check after the reply can expect 30 more.
        int coins = SystemData.getInstance().getMcoin();
        // Has the server put a 30-coin random gift for this player on a reply; here it is a reply
        // the space screen asks for.
        server.giveRandomGift(me.userId, State.COIN_ITEM, 30);

        Intent intent = new Intent(Starts.app(), PersonalSpaceActivity.class)
                .putExtra("USERID", other.userId).putExtra("NAME", other.nickName).putExtra("ISSTAR", "0");
        PersonalSpaceActivity space = Robolectric.buildActivity(PersonalSpaceActivity.class, intent).setup().visible().get();
        // The overlay is the parent view of the gift image.
        final View overlay = (View) space.findViewById(R.id.random_gift_img).getParent();
        AppTestSupport.runUntil(10000, () -> overlay.isShown());

        assertTrue(overlay.isShown());
        assertEquals(space.getString(R.string.setup_campaign_activity_info1),
                ((TextView) space.findViewById(R.id.little_information)).getText().toString());
        Field role = PersonalSpaceActivity.class.getDeclaredField("custom_role");
        role.setAccessible(true);
        // While the overlay shows, the role view is hidden.
        assertFalse(((CustomRoleView) role.get(space)).getVisible());
        assertEquals(coins + 30, SystemData.getInstance().getMcoin());

        // The first tap opens the gift: the text becomes a fixed string followed by the amount,
        // 30. The second tap closes the overlay.
        overlay.performClick();
        assertEquals(space.getString(R.string.setup_campaign_activity_info3) + 30,
                ((TextView) space.findViewById(R.id.little_information)).getText().toString());
        overlay.performClick();
        AppTestSupport.runUntil(2000, () -> !overlay.isShown());
        assertFalse(overlay.isShown());
        assertTrue(((CustomRoleView) role.get(space)).getVisible());
        // the outfit (10201, with a background) is on and the name shown before the next test
        // resets the app
        View intro = space.findViewById(R.id.introduce_text);
        AppTestSupport.runUntil(10000, () -> intro.getVisibility() == View.VISIBLE);
    }
}
