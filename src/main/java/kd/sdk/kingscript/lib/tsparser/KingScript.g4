/*
 * KingScript 声明文件语法 (index.d.ts of the SDK script packages).
 *
 * Covers only what lib.tgz reads and writes: reference directives, "declare global", nested and
 * dotted namespaces, type aliases, enums, classes and interfaces with their members, and the
 * closing "export {};".
 *
 * KingScriptListrenerImpl rebuilds declarations from getText() of the sub-rules, which drops the
 * whitespace between tokens, so every construct kept here must read back the same without it.
 *
 * Generate (ANTLR tool 4.13.2, the runtime version of the build) from this folder with:
 *   java -cp antlr4-4.13.2.jar:<its deps> org.antlr.v4.Tool -listener -visitor KingScript.g4
 * and keep only KingScriptLexer.java and KingScriptParser.java: the listener and visitor files
 * beside them are already committed.
 */
grammar KingScript;

@header {
package kd.sdk.kingscript.lib.tsparser;
}

// Keywords may also be used as names (a package "type", a method "global" ...).
keywordList
    : DECLARE
    | GLOBAL
    | NAMESPACE
    | TYPE
    | ENUM
    | CLASS
    | INTERFACE
    | EXTENDS
    | STATIC
    | READONLY
    | EXPORT
    | REFERENCE
    | TYPES
    ;

startRule
    : statementList? EOF
    ;

// A comment outside class, interface and enum bodies is a statement of its own.
statement
    : referenceDirective
    | declareGlobalBlock
    | namespaceBlock
    | typeDeclaration
    | enumDeclaration
    | classBlock
    | interfaceBlock
    | exportDeclaration
    | COMMENT
    ;

statementList
    : statement+
    ;

// export {};
exportDeclaration
    : EXPORT '{' ((IDENTIFIER | keywordList) (',' (IDENTIFIER | keywordList))*)? '}' ';'?
    ;

// /// <reference types="../../@cosmic/bos-script" />
referenceDirective
    : '///' '<' REFERENCE TYPES '=' DQUOTE referenceName DQUOTE '/' '>'
    ;

// The path between the quotes, read back token by token.
referenceName
    : (~DQUOTE)+
    ;

// declare global { ... }
declareGlobalBlock
    : DECLARE GLOBAL '{' statementList? '}'
    ;

// namespace $ { ... } / namespace kd.bos.util { ... }
namespaceBlock
    : NAMESPACE namespaceName '{' statementList? '}'
    ;

namespaceName
    : (IDENTIFIER | keywordList) ('.' (IDENTIFIER | keywordList))*
    ;

// type Foo = Foo_S & Foo$;
typeDeclaration
    : TYPE typeDeclarationName '=' typeExpression ';'
    ;

typeDeclarationName
    : (IDENTIFIER | keywordList) ('<' classTypeObject (',' classTypeObject)* '>')?
    ;

typeExpression
    : classTypeObject
    | paramFunctionBody
    ;

// enum Foo { A, B = 2, C = "c" }
enumDeclaration
    : ENUM enumDeclarationName '{' enumExpression* COMMENT? '}'
    ;

enumDeclarationName
    : IDENTIFIER | keywordList
    ;

// One member with its comma, so that each one can be written back on a line of its own.
enumExpression
    : COMMENT? (IDENTIFIER | keywordList) ('=' ('-'? NUMBER | STRING_LITERAL | DQUOTE (~DQUOTE)* DQUOTE))? ','?
    ;

// class Foo extends Bar { ... }
classBlock
    : CLASS classBlockName (EXTENDS classBlockExtends)? '{' interfaceBlockMember* COMMENT? '}'
    ;

classBlockName
    : (IDENTIFIER | keywordList) ('<' classTypeObject (',' classTypeObject)* '>')?
    ;

classBlockExtends
    : classTypeObject
    ;

// interface Foo extends Foo_T { ... }
interfaceBlock
    : INTERFACE interfaceBlockName (EXTENDS interfaceBlockExtends)? '{' interfaceBlockMember* COMMENT? '}'
    ;

// The comment right before a member belongs to that member; one after the last member is kept
// apart by the body.
interfaceBlockMember
    : methodDeclaration
    | fieldDeclaration
    ;

interfaceBlockExtends
    : classTypeObject (',' classTypeObject)*
    ;

interfaceBlockName
    : (IDENTIFIER | keywordList) ('<' classTypeObject (',' classTypeObject)* '>')?
    ;

// /** doc */ static get?(key: string): string;   new(): Foo;
methodDeclaration
    : COMMENT? STATIC? methodDeclarationName QUESTION? '(' paramListDeclaration? ')' (':' returnDeclaration)? ';'
    ;

methodDeclarationName
    : (IDENTIFIER | keywordList) ('<' classTypeObject (',' classTypeObject)* '>')?
    ;

// /** doc */ static readonly NAME: string;   value?: number;
fieldDeclaration
    : COMMENT? STATIC? READONLY? fieldDeclarationName ':' classTypeObject ';'
    ;

// An optional mark stays with the name, so it is written back with it.
fieldDeclarationName
    : (IDENTIFIER | keywordList) QUESTION?
    ;

paramListDeclaration
    : paramDeclaration (',' paramDeclaration)* ','?
    ;

paramDeclaration
    : paramFunctionDeclaration
    | paramOneDeclaration
    ;

// a: string   b?: number   ...args: any[]
paramOneDeclaration
    : '...'? (IDENTIFIER | keywordList) QUESTION? ':' classTypeObject
    ;

// f: (a: string, b?: number) => void
paramFunctionDeclaration
    : '...'? paramFunctionDeclarationName QUESTION? ':' paramFunctionBody
    ;

paramFunctionBody
    : '(' paramListDeclaration? ')' '=>' returnDeclaration
    ;

paramFunctionDeclarationName
    : IDENTIFIER | keywordList
    ;

returnDeclaration
    : classTypeObject
    | paramFunctionBody
    ;

// A type: $.java.util.List<string>, string[], A | B, A & B, ((a: T) => void)[], "lit", 1.
// A bare function type is read by the rules that may hold one (paramFunctionDeclaration,
// returnDeclaration, typeExpression); here it needs its parentheses, as in a union or an array.
// That keeps "f: (a: T) => void" a paramFunctionDeclaration only, with no second reading.
// Strings in double quotes are read token by token (the quote is a token of its own so that the
// reference path can be read the same way), so spaces inside them are not kept.
classTypeObject
    : classTypeObject '[' ']'
    | classTypeObject '&' classTypeObject
    | classTypeObject '|' classTypeObject
    | '(' classTypeObject ')'
    | '(' paramFunctionBody ')'
    | (IDENTIFIER | keywordList) ('.' (IDENTIFIER | keywordList))* ('<' classTypeObject (',' classTypeObject)* '>')?
    | DQUOTE (~DQUOTE)* DQUOTE
    | STRING_LITERAL
    | '-'? NUMBER
    ;

DECLARE   : 'declare';
GLOBAL    : 'global';
NAMESPACE : 'namespace';
TYPE      : 'type';
ENUM      : 'enum';
CLASS     : 'class';
INTERFACE : 'interface';
EXTENDS   : 'extends';
STATIC    : 'static';
READONLY  : 'readonly';
EXPORT    : 'export';
REFERENCE : 'reference';
TYPES     : 'types';

TRIPLE_SLASH : '///';
ARROW        : '=>';
ELLIPSIS     : '...';
QUESTION     : '?';
DQUOTE       : '"';
LT           : '<';
GT           : '>';
ASSIGN       : '=';
SLASH        : '/';
LBRACE       : '{';
RBRACE       : '}';
LPAREN       : '(';
RPAREN       : ')';
LBRACKET     : '[';
RBRACKET     : ']';
SEMI         : ';';
COMMA        : ',';
DOT          : '.';
COLON        : ':';
BIT_OR       : '|';
BIT_AND      : '&';
MINUS        : '-';
AT           : '@';

NUMBER
    : [0-9]+ ('.' [0-9]+)?
    ;

STRING_LITERAL
    : '\'' (~['\\\r\n] | '\\' .)* '\''
    ;

IDENTIFIER
    : [\p{L}_$] [\p{L}\p{N}_$]*
    ;

// Doc and block comments stay on the default channel: members keep the comment before them.
// Comments that follow each other make one token, so a member has at most one.
COMMENT
    : '/*' .*? '*/' ([ \t\r\n]* '/*' .*? '*/')*
    ;

// "///" starts a reference directive, so a line comment is "//" not followed by another "/".
LINE_COMMENT
    : '//' (~[/\r\n] ~[\r\n]*)? -> skip
    ;

WS
    : [ \t\r\n\u000C\u00A0\uFEFF]+ -> skip
    ;
