/*
 * Builds the Swing merge view from a MergeModel and reports submitted values to an
 * ISITSyncMaskCallback. getMergePanel lays out a fresh GridBagLayout panel and records each left
 * and right text field by entry index in leftFields and rightFields. The copy and submit listeners
 * look fields up there and call back into colorField, sendLeft and sendRight. The entry arrays
 * used are the model's own, so the copy buttons change the data that DorneVio_2 later compares.
 */
package VellaLin.ui;

import VellaLin.Callback.ISITSyncMaskCallback;
import VellaLin.model.MergeModel;

import DorneVio.DorneVio_2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Five columns: row titles, left fields, "<<" buttons, ">>" buttons and right fields, with the
 * entry titles on row 0 above the fields and the submit buttons under them. model2 and callback
 * are filled by bindImplementation.
 */
public class MergePanel extends DorneVio_2 implements MergePanelProvider {
	//========================================================================
	Vector leftFields = new Vector();
	/**
	 * Both vectors hold only the latest panel's fields, with position i holding entry i and hidden
	 * rows included, so indexes stay aligned with the arrays.
	 */
	Vector rightFields = new Vector();
	public MergeModel model2 = null;
	public ISITSyncMaskCallback callback = null;
	//========================================================================
	public JPanel getMergePanel() {
		try {
			JPanel panel = new JPanel();
			panel.setLayout(new GridBagLayout());
			// buildPanel catches its own exceptions, so a layout failure yields a partly filled
			// panel rather than the empty fallback.
			buildPanel(panel);
			return panel;
		} catch (Exception ex) {
			ex.printStackTrace();
			return new JPanel();
		}
	}
	//========================================================================
	private void buildPanel(JPanel panel) {
		try {
			// Cleared first so that indexes restart at 0; listeners of an earlier panel then find
			// this panel's fields.
			leftFields.clear();
			rightFields.clear();
			GridBagConstraints c = new GridBagConstraints();
			c.gridx = 0;
			c.gridy = 0;
			c.anchor = GridBagConstraints.NORTHWEST;
			c.fill = GridBagConstraints.BOTH;
			c.weightx = 0;
			c.weighty = 0;
			// Base cell: column 0, row 0, no extra space, filling its cell with a 5-pixel margin
			// on each side.
			c.insets = new Insets(5,5,5,5);

			// These are the model's own arrays, and the copy listeners write into them.
			String[] strFields = model2.getRowTitles();
			String[] strLeftValues = model2.getLeftEntries();
			String[] strRightValues = model2.getRightEntries();
			for(int i = 0; i < strFields.length; i++) {
				javax.swing.JLabel rowLabel = new javax.swing.JLabel(strFields[i]);
				c = (GridBagConstraints)c.clone();
				// Entry rows start at 1 because row 0 holds the entry titles.
				c.gridy = i+1;
				panel.add(rowLabel, c);
				if(model2.isRowHidden(i))
					rowLabel.setVisible(false);
			}
			c = (GridBagConstraints)c.clone();
			// Column 1 gets weight 1 and shares extra width with the right field column.
			c.weightx = 1;
			c.gridx++;
			c.gridy = 0;
			panel.add(new javax.swing.JLabel(model2.getLeftEntryTitle()), c);

			for(int i = 0; i < strLeftValues.length; i++) {
				String strLeftText = "";
				if(strLeftValues[i] != null)
					strLeftText = strLeftValues[i];
				JTextField field = new JTextField(strLeftText);
				field.setPreferredSize(new Dimension(100, 20));
				// Colored against the right entry at the same index; a row with no right entry
				// stays white.
				colorField(field,i,strLeftValues,strRightValues);
				
				c = (GridBagConstraints)c.clone();
				c.gridy = i+1;
				panel.add(field, c);
				leftFields.add(field);
				if(model2.isRowHidden(i))
					field.setVisible(false);
			}
			JButton sendLeftButton = new JButton(model2.getLeftButtonTitle());
			sendLeftButton.setPreferredSize(new Dimension(100, 20));

			sendLeftButton.addActionListener(new LeftSubmitListener(this));
			GridBagConstraints c2 = (GridBagConstraints)c.clone();
			// Placed below the longest of titles, left entries and right entries. For example, 3
			// titles, 4 left and 2 right give row 5.
			c2.gridy = Math.max(Math.max(strLeftValues.length
								,strRightValues.length),strFields.length)+1;
			panel.add(sendLeftButton, c2);

			c2 = (GridBagConstraints)c2.clone();
			// Column 2 holds the "<<" buttons at zero weight, so it gets no extra width.
			c2.weightx = 0;
			c2.gridx++;
			// Copy buttons appear only for rows both sides have. 5 left and 3 right entries give
			// buttons on rows 1 to 3.
			int min_fields = Math.min(strLeftValues.length, strRightValues.length);

			for(int i = 0; i < min_fields; i++) {
				JButton leftCopyButton = new JButton("<<");
				leftCopyButton.setPreferredSize(new Dimension(100, 20));
				// Each button gets the shared arrays, so the listener can update and recolor its
				// row.
				leftCopyButton.addActionListener(new CopyRightToLeftListener(this,i,strLeftValues,strRightValues));
				c2 = (GridBagConstraints)c2.clone();
				c2.gridy = i+1;
				panel.add(leftCopyButton, c2);
				if(model2.isRowHidden(i))
					leftCopyButton.setVisible(false);
			}

			c2 = (GridBagConstraints)c2.clone();
			c2.weightx = 0;
			c2.gridx++;
			for(int i = 0; i < min_fields; i++) {
				JButton rightCopyButton = new JButton(">>");
				rightCopyButton.setPreferredSize(new Dimension(100, 20));
				rightCopyButton.addActionListener(new CopyLeftToRightListener(this,i,strRightValues,strLeftValues));
				c2 = (GridBagConstraints)c2.clone();
				c2.gridy = i+1;
				panel.add(rightCopyButton, c2);
				if(model2.isRowHidden(i))
					rightCopyButton.setVisible(false);
			}

			c2 = (GridBagConstraints)c2.clone();
			c2.weightx = 1;
			// Column 4, with weight 1, holds the right title and fields.
			c2.gridx++;
			c2.gridy = 0;
			panel.add(new javax.swing.JLabel(model2.getRightEntryTitle()), c2);
			for(int i = 0; i < strRightValues.length; i++) {
				String strRightText = "";
				if(strRightValues[i] != null)
					strRightText = strRightValues[i];
				JTextField rightField = new JTextField(strRightText);
				rightField.setPreferredSize(new Dimension(100, 20));
				// Side and other are swapped, so the right field is judged by its own value. For
				// example, right "x" with an empty left turns blue.
				colorField(rightField,i,strRightValues,strLeftValues);
				
				c2 = (GridBagConstraints)c2.clone();
				c2.gridy = i+1;
				panel.add(rightField, c2);
				rightFields.add(rightField);
				if(model2.isRowHidden(i))
					rightField.setVisible(false);
			}

			JButton sendRightButton = new JButton(model2.getRightButtonTitle());
			sendRightButton.setPreferredSize(new Dimension(100, 20));
			sendRightButton.addActionListener(new RightSubmitListener(this));
			GridBagConstraints c3 = (GridBagConstraints)c2.clone();
			// Same row as the left submit button, in the right fields' column.
			c3.gridy = Math.max(Math.max(strLeftValues.length
								,strRightValues.length),strFields.length)+1;
			panel.add(sendRightButton, c3);

			javax.swing.JLabel finisherLabel = new javax.swing.JLabel();
			c3 = (GridBagConstraints)c3.clone();
			// The empty label sits one row below the buttons and takes all extra width and height,
			// which keeps the rows packed toward the top.
			c3.gridy = Math.max(Math.max(strLeftValues.length
								,strRightValues.length),strFields.length)+2;
			c3.gridx = 1;
			c3.weightx = 1;
			c3.weighty = 1;
			panel.add(finisherLabel, c3);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	//========================================================================
	final void colorField(JTextField field,int fieldIndex,String[] strSideValues,String[] strOtherValues) {
		try {
			Color color = Color.WHITE;
			// An index past the end of either array leaves the field white.
			if(strSideValues.length > fieldIndex && strOtherValues.length > fieldIndex) {
				String strSideText = "";
				if(strSideValues[fieldIndex] != null)
					strSideText = strSideValues[fieldIndex];
				String strOtherText = "";
				if(strOtherValues[fieldIndex] != null)
					strOtherText = strOtherValues[fieldIndex];
				
				// An empty side is white, a filled side with an empty other is blue, equal texts
				// are green, and anything else is red. For example, "a" against null gives blue
				// and "a" against "b" gives red.
				if(strSideText.equals(""))
					color = Color.WHITE;
				else if(strOtherText.equals(""))
					color = Color.BLUE;
				else if(strSideText.equals(strOtherText))
					color = Color.GREEN;
				else
					color = Color.RED;
			}
			
			field.setBackground(color);
			field.validate();
			field.repaint();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	final void sendLeft() {
		// Reads the current text of every left field in row order, hidden rows included, and trims
		// it, so " x " becomes "x"; the model arrays are not read.
		String[] strLeftValues = new String[leftFields.size()];
		int index = 0;
		Iterator iterator = leftFields.iterator();
		while(iterator.hasNext()) {
			JTextField field = (JTextField)iterator.next();
			strLeftValues[index++] = field.getText().trim();
		}
		callback.entryLeftSelected(strLeftValues);
	}
	final void sendRight() {
		try {
			// Works like sendLeft for the right fields, but any exception, including one from the
			// callback, is caught and printed.
			String[] strRightValues = new String[rightFields.size()];
			int index = 0;
			Iterator iterator = rightFields.iterator();
			while(iterator.hasNext()) {
				JTextField field = (JTextField)iterator.next();
				strRightValues[index++] = field.getText().trim();
			}
			callback.entryRightSelected(strRightValues);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	//========================================================================
} //========================================================================
