/*
 * Handles a row's "<<" button. It copies the right field's text into the left field and into the
 * left entry array, then recolors both fields of the row against each other.
 */
package VellaLin.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

final class CopyRightToLeftListener implements ActionListener {
    final int index;
    final String[] leftValues;
	final String[] rightValues;
    final MergePanel owner;
    //========================================================================
    CopyRightToLeftListener(MergePanel owner, int index, String[] leftValues, String[] rightValues) {
        this.owner = owner;
		this.index = index;
		this.leftValues = leftValues;
		this.rightValues = rightValues;
    }
    //========================================================================
    public void actionPerformed(ActionEvent ae) {
		// index is below both sides' entry counts, so both field lists of the most recently built
		// panel hold a field for it.
		JTextField leftField = (JTextField)owner.leftFields.get(index);
		JTextField rightField = (JTextField)owner.rightFields.get(index);
		leftField.setText(rightField.getText());
		
		// Writing into the shared array makes the copy visible to process_compare; text typed into
		// a field is not written back.
		leftValues[index] = rightField.getText();
		
		owner.colorField(leftField,index,leftValues,rightValues);
		owner.colorField(rightField,index,rightValues,leftValues);
    }
    //========================================================================
} //========================================================================
