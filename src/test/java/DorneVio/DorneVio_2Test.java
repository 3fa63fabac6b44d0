/*
 * Tests DorneVio_2 as a host would: configure it, fetch getMergePanel, then find cells by their
 * grid position rather than by child order. The component helper gives each test the same row and
 * button titles. at searches the panel's GridBagConstraints for an exact cell, and field turns an
 * entry index into its panel row. Tests check texts, colours, visibility, the caller's arrays or
 * process_compare after config calls or simulated doClick presses, and Recorder captures what the
 * submit callbacks receive.
 */
package DorneVio;

import VellaLin.Callback.ISITSyncMaskCallback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Drives DorneVio_2 as a host does. Row 0 of the panel holds the entry titles, so entry i sits
 * on row i+1: column 0 row titles, 1 left fields, 2 "<<", 3 ">>", 4 right fields.
 */
public class DorneVio_2Test {
	//========================================================================
	static class Recorder implements ISITSyncMaskCallback {
		/**
		 * Stays null until its callback fires, so assertNull can show that the other side's
		 * callback was not called.
		 */
		String[] strLeft = null;
		String[] strRight = null;
		public void entryLeftSelected(String[] strLeftEntries) {
			strLeft = strLeftEntries;
		}
		public void entryRightSelected(String[] strRightEntries) {
			strRight = strRightEntries;
		}
	}
	//========================================================================
	private static DorneVio_2 component(String[] strLeft, String[] strRight) {
		// Gives two row titles ("One", "Two") and the button titles; entry titles stay unset
		// unless a test sets them.
		DorneVio_2 component = new DorneVio_2();
		component.config_setRowTitles(new String[] {"One", "Two"});
		component.config_setMergeEntries(strLeft, strRight);
		component.config_setButtonTitles("Use left", "Use right");
		return component;
	}
	//========================================================================
	private static Component at(JPanel panel, int x, int y) {
		GridBagLayout layout = (GridBagLayout)panel.getLayout();
		for(Component comp : panel.getComponents()) {
			GridBagConstraints c = layout.getConstraints(comp);
			// The first component at the exact cell wins; if none is there, null comes back and
			// the caller's cast or getText fails the test.
			if(c.gridx == x && c.gridy == y)
				return comp;
		}
		return null;
	}
	//========================================================================
	private static JTextField field(JPanel panel, int x, int row) {
		// Adding 1 skips the entry-title row, so entry 0 is at gridy 1.
		return (JTextField)at(panel, x, row+1);
	}
	//========================================================================
	@Test
	public void entriesFillTheFieldsAndColourThem() {
		// The five rows cover: equal, different, left empty, left null, and right empty.
		JPanel panel = component(new String[] {"a", "b", "", null, "x"}
								,new String[] {"a", "c", "y", "z", ""}).getMergePanel();
		// A null entry is expected to show as empty text.
		String[] strLeftTexts = {"a", "b", "", "", "x"};
		String[] strRightTexts = {"a", "c", "y", "z", ""};
		// Expected colours: equal sides are green and different sides red. When one side is empty,
		// that side is white and the other blue; null counts as empty in row 3.
		Color[] leftColors = {Color.GREEN, Color.RED, Color.WHITE, Color.WHITE, Color.BLUE};
		Color[] rightColors = {Color.GREEN, Color.RED, Color.BLUE, Color.BLUE, Color.WHITE};
		for(int i = 0; i < 5; i++) {
			assertEquals(strLeftTexts[i], field(panel, 1, i).getText());
			assertEquals(strRightTexts[i], field(panel, 4, i).getText());
			assertEquals("left row " + i, leftColors[i], field(panel, 1, i).getBackground());
			assertEquals("right row " + i, rightColors[i], field(panel, 4, i).getBackground());
		}
	}
	//========================================================================
	@Test
	public void rowTitlesBecomeLabelsAndButtonTitlesTheSubmitButtons() {
		JPanel panel = component(new String[] {"a", "b"}, new String[] {"a", "b"}).getMergePanel();
		assertEquals("One", ((JLabel)at(panel, 0, 1)).getText());
		assertEquals("Two", ((JLabel)at(panel, 0, 2)).getText());
		// With two row titles, the submit buttons are expected at gridy 3, just below the last
		// title.
		assertEquals("Use left", ((AbstractButton)at(panel, 1, 3)).getText());
		assertEquals("Use right", ((AbstractButton)at(panel, 4, 3)).getText());
		// More row titles than entries: both submit buttons still sit below the last title.
		panel = component(new String[] {"a"}, new String[] {"a"}).getMergePanel();
		assertEquals("Use left", ((AbstractButton)at(panel, 1, 3)).getText());
		assertEquals("Use right", ((AbstractButton)at(panel, 4, 3)).getText());
	}
	//========================================================================
	@Test
	public void entryTitlesHeadTheFieldColumns() {
		DorneVio_2 component = component(new String[] {"a"}, new String[] {"b"});
		component.config_setEntryTitles("Local", "Remote");
		JPanel panel = component.getMergePanel();
		// Entry titles are expected at gridy 0, above field columns 1 and 4.
		assertEquals("Local", ((JLabel)at(panel, 1, 0)).getText());
		assertEquals("Remote", ((JLabel)at(panel, 4, 0)).getText());
	}
	//========================================================================
	@Test
	public void hiddenRowHidesItsRowUntilCleared() {
		DorneVio_2 component = component(new String[] {"a", "b"}, new String[] {"a", "b"});
		// Hidden index 1 is the second entry, drawn at gridy 2; all five of its cells should be
		// hidden while gridy 1 stays visible.
		component.config_addHiddenRow(1);
		JPanel panel = component.getMergePanel();
		for(int x = 0; x < 5; x++) {
			assertTrue("column " + x, at(panel, x, 1).isVisible());
			assertFalse("column " + x, at(panel, x, 2).isVisible());
		}
		// The panel is fetched again after clearing, to check that the row is shown again.
		component.config_clearHiddenRows();
		panel = component.getMergePanel();
		for(int x = 0; x < 5; x++)
			assertTrue("column " + x, at(panel, x, 2).isVisible());
	}
	//========================================================================
	@Test
	public void copyButtonsCopyOneRowIntoTheModel() {
		// These arrays are kept so the test can see copies written back into the same arrays the
		// component was given.
		String[] strLeft = {"a", "b"};
		String[] strRight = {"x", "y"};
		DorneVio_2 component = component(strLeft, strRight);
		JPanel panel = component.getMergePanel();

		((AbstractButton)at(panel, 3, 1)).doClick();
		assertEquals("a", field(panel, 4, 0).getText());
		assertArrayEquals(new String[] {"a", "y"}, strRight);
		assertEquals(Color.GREEN, field(panel, 1, 0).getBackground());
		assertEquals(Color.GREEN, field(panel, 4, 0).getBackground());
		assertEquals("y", field(panel, 4, 1).getText());
		assertFalse(component.process_compare());

		((AbstractButton)at(panel, 2, 2)).doClick();
		assertEquals("y", field(panel, 1, 1).getText());
		assertArrayEquals(new String[] {"a", "y"}, strLeft);
		assertEquals(Color.GREEN, field(panel, 1, 1).getBackground());
		assertTrue(component.process_compare());
	}
	//========================================================================
	@Test
	public void submitButtonsHandTheirSideToTheCallback() {
		// Padding spaces and a hidden row check that submitted arrays are trimmed and still
		// include hidden rows.
		DorneVio_2 component = component(new String[] {" a ", "b"}, new String[] {"x", "y "});
		component.config_addHiddenRow(1);
		JPanel panel = component.getMergePanel();
		// With no callback bound a click does nothing.
		((AbstractButton)at(panel, 1, 3)).doClick();
		((AbstractButton)at(panel, 4, 3)).doClick();

		Recorder recorder = new Recorder();
		component.config_bindCallbackImpl(recorder);
		// The right model holds "x", so getting "typed" back shows that submit reads the field
		// text, trimmed.
		field(panel, 4, 0).setText(" typed ");
		((AbstractButton)at(panel, 1, 3)).doClick();
		assertArrayEquals(new String[] {"a", "b"}, recorder.strLeft);
		assertNull(recorder.strRight);
		((AbstractButton)at(panel, 4, 3)).doClick();
		assertArrayEquals(new String[] {"typed", "y"}, recorder.strRight);
	}
	//========================================================================
	@Test
	public void processCompareMatchesEntryByEntry() {
		// null and "" are expected to count as equal.
		assertTrue(component(new String[] {"a", null}, new String[] {"a", ""}).process_compare());
		assertFalse(component(new String[] {"a", "b"}, new String[] {"a", "c"}).process_compare());
		// Entries of different lengths never compare equal, even when their shared prefix matches.
		assertFalse(component(new String[] {"a"}, new String[] {"a", ""}).process_compare());
	}
	//========================================================================
}
