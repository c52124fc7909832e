package unnamed;

import com.dorsatro.kyrin.entity.Customer.CustomerInfo;

// View to ViewModel listener for item selection handling
public interface CustomerSelectionListener {
    /**
     * Implementers recount selection state after a customer's selection changes.
     */
    void SelectedDateRefresh(CustomerInfo customer);
}
