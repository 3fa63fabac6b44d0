/*
 * Handles a row's ">>" button. It copies the left field's text into the right field and into the
 * right entry array, then recolors both fields of that row.
 */
package VellaLin.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

final class CopyLeftToRightListener implements ActionListener {
    final int index;
    final String[] leftValues;
	final String[] rightValues;
    final MergePanel owner;
    //========================================================================
    CopyLeftToRightListener(MergePanel owner, int index, String[] rightValues, String[] leftValues) {
        this.owner = owner;
		this.index = index;
		this.leftValues = leftValues;
		this.rightValues = rightValues;
    }
    //========================================================================
    public void actionPerformed(ActionEvent ae) {
		JTextField sourceField = (JTextField)owner.leftFields.get(index);
		JTextField destField = (JTextField)owner.rightFields.get(index);
		destField.setText(sourceField.getText());
		
		rightValues[index] = sourceField.getText();
		
		// Colors come from the arrays, not the fields, so the left array's value is compared with
		// the copied text.
		owner.colorField(sourceField,index,leftValues,rightValues);
		owner.colorField(destField,index,rightValues,leftValues);
    }
    //========================================================================
} //========================================================================
