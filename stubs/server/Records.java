// Stand-in for the app's own HTTP backend (its server is not available here): part of a small in-memory replacement.
package server;

/** Stand-in backend: the smaller in-memory records. */
final class Records {
    private Records() {
    }

    /** An application (报名) of a user for an order; its id is the app's rel_id. */
    static final class Grab {
        int id, order_id, user_id;
    }

    /** A contract between an agent (factor) and an installer. Status 2 = that side confirmed. */
    static final class Contract {
        int id, factor_id, install_id, sign_identity;
        /** 1 signing, 2 termination. */
        int sign_type = 1;
        int factor_status = 1, install_status = 1;
        /** Set once a termination is confirmed by both sides. */
        boolean closed;

        boolean bothDone() {
            return factor_status == 2 && install_status == 2;
        }

        /** The app's is_sign: 1 等待签约确认, 2 已签约 (offers 解约), 3 may sign, 4 等待解约确认. */
        int isSign() {
            if (closed) return 3;
            if (sign_type == 1) return bothDone() ? 2 : 1;
            return 4;
        }
    }

    static final class Msg {
        int id, user_id;
        String title, content;
        long time;
        boolean read;
    }

    /** A wallet record. type: 1 保证金, 2 订单支付, 3 充值, 4 提现, 5 订单收入; paytype: 1 支付宝, 2 微信, 3 钱包. */
    static final class Money {
        int id, user_id, type, paytype;
        String subject;
        double amount;
        boolean income;
        long time;
    }

    static final class Credit {
        int id, account_id, score;
        String title;
        boolean add;
        long time;
    }

    static final class Card {
        int id;
        String account_id, name, phone, card_no, id_no;
    }

    static final class Code {
        String code;
        long expires;
    }
}
