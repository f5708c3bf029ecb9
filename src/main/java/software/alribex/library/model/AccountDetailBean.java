/*
 * Stores three account figures through plain getters and setters with no checks; the two int
 * fields read as zero until set, while the Double balance reads as null.
 */
package software.alribex.library.model;

public class AccountDetailBean {

    private int oldAccountBalance;
    private int bonus;
    private Double accountBalance;

    public int getOldAccountBalance() {
        return oldAccountBalance;
    }

    public void setOldAccountBalance(int oldAccountBalance) {
        this.oldAccountBalance = oldAccountBalance;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public Double getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(Double accountBalance) {
        this.accountBalance = accountBalance;
    }
}
