package tongcheng.com.tongcheng.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * One entry of a one-level picker: its index and the text the picker shows.
 */
public class CardBean implements IPickerViewData {

    private int id;
    private String cardNo;

    public CardBean(int id, String cardNo) {
        this.id = id;
        this.cardNo = cardNo;
    }

    @Override
    public String getPickerViewText() {
        return cardNo;
    }
}
