/*
 * Robolectric tests of the profile editor and the profile album, run against a local test server
 * that is started once for the class. The open helper builds the profile screen for a uid and
 * waits until the name has loaded. The nick test follows the profile's more button to the editor,
 * edits the nick in a dialog and checks a profile opened afresh. The album test adds one gallery
 * picture, compares the bytes the server serves with the file, then deletes the picture in edit
 * mode and checks the cached user info.
 */
package com.torsafen.mobile.ui.me.user.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.core.user.IUserCore;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static com.torsafen.mobile.ui.me.user.information.UserInfoMainActivityTest.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserInfoModifyActivityTest {
    /**
     * Used to read the activities the app starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs once before any test, since every test signs users up on this server.
     */
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }


    /**
     * Builds the profile screen for uid and returns it only once its data has arrived.
     */
    private static Activity open(long uid) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserInfoMainActivity.class)
                .putExtra("KEY_USER_ID", uid).putExtra("KEY_FRAGMENT_POSTION", 0);
        // setup() runs create, start and resume, and visible() attaches the window so the views
        // can be clicked.
        Activity a = Robolectric.buildActivity(UserInfoMainActivity.class, i).setup().visible().get();
        TextView name = a.findViewById(R.id.tvName);
        // Both checks are needed: the name is empty at first and may show the placeholder "Name"
        // before the server's answer replaces it.
        TestApp.idleUntil("profile", () -> name.getText().length() > 0 && !"Name".equals(name.getText().toString()));
        return a;
    }

    /** "more" on my own profile opens the editor; a new nick is saved on the server and shown. */
    @Test
    public void editMyNickFromMyProfile() {
        // signUp returns the new uid, and the test then acts as this user, so the profile opened
        // below is the user's own.
        long me = TestApp.signUp("13800006303", "secret1");
        Activity a = open(me);
        a.findViewById(R.id.iv_more).performClick();
        // The lambda cannot assign a local variable, so it stores the intent in a one-slot array.
        // getNextStartedActivity also removes the intent from the queue, so it must be kept.
        Intent[] edit = {null};
        TestApp.idleUntil("editor", () -> (edit[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(UserInfoModifyActivity.class.getName(), edit[0].getComponent().getClassName());
        // Built from the captured intent so the editor gets the same extras the profile passed.
        Activity m = Robolectric.buildActivity(UserInfoModifyActivity.class, edit[0]).setup().visible().get();
        m.findViewById(R.id.layout_nick).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The input is found by the current nick, because the dialog's field starts with that
        // text.
        EditText input = (EditText) withText(d.getWindow().getDecorView(), ((TextView) m.findViewById(R.id.tv_nick)).getText().toString());
        input.setText("Renamed 6303");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The nick view changes only after the save completes, so waiting on it orders the profile
        // check after the round trip.
        TestApp.idleUntil("saved nick", () -> "Renamed 6303".equals(((TextView) m.findViewById(R.id.tv_nick)).getText().toString()));
        // A newly built profile loads from the server again; contains allows for other text around
        // the nick.
        assertTrue(((TextView) open(me).findViewById(R.id.tvName)).getText().toString().contains("Renamed 6303"));
    }

    /** My profile's album: a picture from the gallery is uploaded and added, then deleted in edit mode. */
    @Test
    public void addAPictureToMyAlbumThenDeleteIt() throws Exception {
        // Gallery files are what the picker returns; the first is kept to compare its bytes with
        // the uploaded copy.
        File picture = TestApp.gallery("album.png")[0];
        long me = TestApp.signUp("13800006304", "secret1");
        PhotoGalleryActivity.start(open(me), me);   // what the album row's "more" on my profile does
        PhotoGalleryActivity album = Screens.next(PhotoGalleryActivity.class);
        RecyclerView grid = album.findViewById(R.id.recycler);
        // An empty album shows a single child, the add tile.
        TestApp.idleUntil("the add tile", () -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        Screens.clickInDialog(app.getString(R.string.本地相册));
        Screens.pickPictures(1);
        // Two children means the uploaded picture plus the add tile; the picture sits at index 1,
        // as the delete step below relies on.
        TestApp.idleUntil("the picture in the album", () -> grid.getChildCount() == 2);
        // Reads the first private photo from the cached user info, which the upload updated.
        String url = CoreManager.getCore(IUserCore.class).getCacheUserInfoByUid(me).getPrivatePhoto().get(0).getPhotoUrl();
        // Downloading from the stored URL and comparing bytes shows the server kept the file
        // unchanged.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }

        // Edit mode reveals a delete icon on each picture.
        album.findViewById(R.id.editTv).performClick();
        TestApp.idleUntil("the delete button", () -> grid.getChildAt(1).findViewById(R.id.deleteIv).isShown());
        grid.getChildAt(1).findViewById(R.id.deleteIv).performClick();
        // Back to one child: only the add tile is left.
        TestApp.idleUntil("the picture gone", () -> grid.getChildCount() == 1);
        assertTrue(CoreManager.getCore(IUserCore.class).getCacheUserInfoByUid(me).getPrivatePhoto().isEmpty());
    }
}
