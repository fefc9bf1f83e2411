package com.britevan.libuser.model;

/** Payload of the AnchorGuildIncomeRecordDTO_Ret/_RetArr/_RetPageArr replies; no caller reads its fields. */
public class AnchorGuildIncomeRecordDTO {
}
