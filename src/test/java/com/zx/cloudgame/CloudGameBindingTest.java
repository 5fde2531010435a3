/*
 * Checks that the cloud-game settings layout, inflated through data binding in a plain activity,
 * shows the resolution held by the view model. It shows standard definition at first and switches
 * to high definition once the view model's value is set to 1.
 */
package com.zx.cloudgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zx.cloudgame.databinding.GameFragmentMenuSettingBinding;
import com.zx.cloudgame.ui.CloudGameViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloudGameBindingTest {
    @Test
    public void settingsFollowTheViewModelsResolution() {
        // A plain ComponentActivity is enough here: it serves as both the view model store and the
        // lifecycle owner.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // the app's mapper resolves the cloud-game layout through the game module's mapper
        GameFragmentMenuSettingBinding binding =
                DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.game_fragment_menu_setting, null, false);
        activity.setContentView(binding.getRoot());
        CloudGameViewModel viewModel = new ViewModelProvider(activity).get(CloudGameViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner the binding would not observe LiveData, and the second
        // assertion would still see the old text.
        binding.setLifecycleOwner(activity);
        binding.executePendingBindings();
        assertEquals(activity.getString(R.string.menu_standard_definition), binding.tvResolution.getText().toString());

        // The binding applies the change in a task posted to the main looper, so the looper is
        // idled before the text is read.
        viewModel.getCurrResolution().setValue(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.menu_high_definition), binding.tvResolution.getText().toString());
    }
}
