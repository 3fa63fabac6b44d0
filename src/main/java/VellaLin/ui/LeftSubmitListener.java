/*
 * Passes the left fields' texts to the bound callback when the left submit button is clicked, and
 * ignores clicks while no callback is bound.
 */
package VellaLin.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LeftSubmitListener implements ActionListener {
    final MergePanel owner;
    //========================================================================
    LeftSubmitListener(MergePanel owner) {
		this.owner = owner;
    }
    //========================================================================
    public void actionPerformed(ActionEvent ae) { 
    	// Needed because sendLeft does not check for a missing callback.
    	if(owner.callback != null) {
			owner.sendLeft();
		}
    }
    //========================================================================
} //========================================================================
