/*
 * QR login presenter contract: start, stop and a token refresh.
 */
package contract;

import base.BasePresenter;

public interface QrLoginContract extends BasePresenter {
    @Override
    void start();

    void stop();

    /** Asks for a new QR token; an automatic refresh shows the progress. */
    void refresh(boolean auto);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Bit 1 of the mask takes the default: an automatic refresh. */
        public static void refreshDefault(QrLoginContract contract, boolean auto, int mask, Object marker) {
            // When bit 1 is set the result is true whatever auto is; with mask 0, auto passes
            // through, so refreshDefault(c, false, 0, null) calls refresh(false).
            contract.refresh((mask & 1) != 0 || auto);
        }
    }
}
