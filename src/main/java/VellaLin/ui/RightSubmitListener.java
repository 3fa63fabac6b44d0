/*
 * Passes the right fields' texts to the bound callback when the right submit button is clicked;
 * clicks before a callback is bound are ignored.
 */
package VellaLin.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RightSubmitListener implements ActionListener {
    final MergePanel owner;
    //========================================================================
    RightSubmitListener(MergePanel owner) {
		this.owner = owner;
    }
    //========================================================================
    public void actionPerformed(ActionEvent ae) { 
    	// sendRight would catch the missing callback, but only after printing a stack trace.
    	if(owner.callback != null) {
			owner.sendRight();
		}
    }
    //========================================================================
}//========================================================================
