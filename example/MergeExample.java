/*
 * Builds a merge panel for two four-field entries and shows it in a window. main only queues show
 * on the Swing event thread. show applies every config call before getMergePanel is fetched and
 * added to the frame. Each submit button's callback prints the array it receives, along with the
 * component's current process_compare result.
 */
import DorneVio.DorneVio_2;
import DorneVio.ISITSyncMaskComponent;
import VellaLin.Callback.ISITSyncMaskCallback;

import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Plays the host: configures the component, binds a callback that prints what each submit
 * button hands over, and shows the panel in a window.
 */
public class MergeExample {
	//========================================================================
	public static void main(String[] args) {
		// invokeLater makes the components get built and shown on the event dispatch thread rather
		// than the main thread.
		SwingUtilities.invokeLater(MergeExample::show);
	}
	//========================================================================
	static void show() {
		// Kept final so the anonymous callback below can capture it and call process_compare.
		final ISITSyncMaskComponent component = new DorneVio_2();
		component.config_setRowTitles(new String[] {"Name", "Port", "Host", "Secret"});
		// The two entries differ only in Port and Host, with Host empty on the left side.
		component.config_setMergeEntries(new String[] {"server", "8080", "", "s3cret"},
										new String[] {"server", "9090", "localhost", "s3cret"});
		component.config_setEntryTitles("Local", "Remote");
		component.config_setButtonTitles("Use left", "Use right");
		// Index 3 is the zero-based position of "Secret", so that row is kept off screen.
		component.config_addHiddenRow(3);
		component.config_bindCallbackImpl(new ISITSyncMaskCallback() {
			public void entryLeftSelected(String[] strLeftEntries) {
				System.out.println("Left: " + Arrays.toString(strLeftEntries)
									+ " compare: " + component.process_compare());
			}
			public void entryRightSelected(String[] strRightEntries) {
				System.out.println("Right: " + Arrays.toString(strRightEntries)
									+ " compare: " + component.process_compare());
			}
		});
		JFrame frame = new JFrame("MergeExample");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(component.getMergePanel());
		frame.pack();
		frame.setVisible(true);
	}
	//========================================================================
}
